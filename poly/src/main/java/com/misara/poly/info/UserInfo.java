/*
 * Holds an integer code, a string message and a list of user records, and lets each record travel
 * through an Android Parcel. UserInfo exposes code, msg and data through getters only.
 * DataUserInfo writes its fields in writeToParcel and reads them back in the same order in its
 * Parcel constructor, which DataUserInfoCreator calls from createFromParcel through the CREATOR
 * field. Each class carries a static $change slot. While it is null each method runs its own body;
 * once it is set, each method and constructor hands its arguments to it instead, and the
 * access$super and super$ helpers let the replacement reach Object's methods.
 */
package com.misara.poly.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class UserInfo  {
/**
 * Replacement hook shared by all instances. It is volatile, so a swap made on one thread is seen
 * by getters running on others. While it is null, each method below falls through to its plain
 * body.
 */
public static transient volatile IncrementalChange $change;
public static final long serialVersionUID = 0L;
private int code;
private String msg;
/**
 * Nothing in this class assigns code, msg or data, so an object built by the public constructor
 * holds 0 and null here.
 */
private java.util.List<DataUserInfo> data;
public int getCode() {
if (($change) != null) {
// The replacement returns an Object, so an int result comes back boxed. It must be a Number or
// this cast throws ClassCastException.
return ((Number) $change._access$dispatch("getCode.()I", new Object[]{this})).intValue();
}
return this.code;
}
public String getMsg() {
if (($change) != null) {
return (String) $change._access$dispatch("getMsg.()Ljava/lang/String;", new Object[]{this});
}
return this.msg;
}
public java.util.List<DataUserInfo> getData() {
if (($change) != null) {
// Hands back the stored list itself, not a copy, so changes a caller makes to it show up in this
// object; it is null when never set.
return (java.util.List) $change._access$dispatch("getData.()Ljava/util/List;", new Object[]{this});
}
return this.data;
}
/**
 * One user record with an int id and nine string fields. Only the id and seven of the strings
 * cross a Parcel.
 */
static public class DataUserInfo  implements Parcelable {
public static transient volatile IncrementalChange $change;
public static final long serialVersionUID = 0L;
private int userid;
private String username;
private String password;
private String addr;
private String sex;
private String name;
private String realname;
private String hobby;
private String phone;
private String signature;
public String getSignature() {
if (($change) != null) {
return (String) $change._access$dispatch("getSignature.()Ljava/lang/String;", new Object[]{this});
}
return this.signature;
}
public String getAddr() {
if (($change) != null) {
return (String) $change._access$dispatch("getAddr.()Ljava/lang/String;", new Object[]{this});
}
return this.addr;
}
public String getSex() {
if (($change) != null) {
return (String) $change._access$dispatch("getSex.()Ljava/lang/String;", new Object[]{this});
}
return this.sex;
}
public String getName() {
if (($change) != null) {
return (String) $change._access$dispatch("getName.()Ljava/lang/String;", new Object[]{this});
}
return this.name;
}
public String getRealname() {
if (($change) != null) {
return (String) $change._access$dispatch("getRealname.()Ljava/lang/String;", new Object[]{this});
}
return this.realname;
}
public String getHobby() {
if (($change) != null) {
return (String) $change._access$dispatch("getHobby.()Ljava/lang/String;", new Object[]{this});
}
return this.hobby;
}
public String getPhone() {
if (($change) != null) {
return (String) $change._access$dispatch("getPhone.()Ljava/lang/String;", new Object[]{this});
}
return this.phone;
}
public int getUserid() {
if (($change) != null) {
return ((Number) $change._access$dispatch("getUserid.()I", new Object[]{this})).intValue();
}
return this.userid;
}
public String getUsername() {
if (($change) != null) {
return (String) $change._access$dispatch("getUsername.()Ljava/lang/String;", new Object[]{this});
}
return this.username;
}
public String getPassword() {
if (($change) != null) {
return (String) $change._access$dispatch("getPassword.()Ljava/lang/String;", new Object[]{this});
}
return this.password;
}
/**
 * Returning 0 declares that the parcel holds no special objects such as file descriptors.
 */
public int describeContents() {
if (($change) != null) {
return ((Number) $change._access$dispatch("describeContents.()I", new Object[]{this})).intValue();
}
return 0;
}
/**
 * A Parcel is positional: values go out as userid, then addr, sex, name, realname, hobby, phone
 * and signature. The Parcel constructor must read them in exactly this order, because moving or
 * adding a field on one side only shifts every later read. The flags argument is not used.
 */
public void writeToParcel(Parcel dest, int flags) {
if (($change) != null) {
$change._access$dispatch("writeToParcel.(Landroid/os/Parcel;I)V", new Object[]{this, dest, flags});
// Returning here keeps the local writes from following the replaced body, which would put the data
// into the parcel a second time.
return;
}
dest.writeInt(this.userid);
dest.writeString(this.addr);
dest.writeString(this.sex);
dest.writeString(this.name);
dest.writeString(this.realname);
dest.writeString(this.hobby);
dest.writeString(this.phone);
dest.writeString(this.signature);
}
public DataUserInfo(Parcel in) {
// All reading is done in init$0, so the replacement hook can take over construction.
init$0(in);
}
DataUserInfo(Object[] args, InstantReloadException reloadException) {
init$1(args, reloadException);
}
// Instant Run hook: forwards calls to the superclass methods by the hash of their signature.
public static Object access$super(DataUserInfo info, String signature, Object... args) {
try {
Object result;
switch (signature.hashCode()) {
case -2128160755:
result = info.super$toString();
break;
case -1554832987:
info.super$finalize();
result = null;
break;
case -1021472056:
// The timeout arrives boxed in args[0]. Any Number is accepted and turned into a long.
info.super$wait(((Number) args[0]).longValue());
result = null;
break;
case 201261558:
result = info.super$getClass();
break;
case 1403628309: {
int hashCode = info.super$hashCode();
// The result slot is an Object, so the int hash here and the boolean below are boxed before being
// returned.
result = new Integer(hashCode);
break;
}
case 1814730534: {
boolean equals = info.super$equals(args[0]);
result = new Boolean(equals);
break;
}
case 2025021518:
result = info.super$clone();
break;
default:
// An unknown signature hash means the replacement asked for a method not listed here. The message
// names the signature, its hash and the class path.
throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/info/UserInfo$DataUserInfo"));
}
return result;
} catch (Throwable undeclared$) {
// rethrow$ never returns normally. The throw in front lets the compiler see that the catch ends
// the method. The generic type lets checked exceptions, such as InterruptedException from wait or
// CloneNotSupportedException from clone, pass out undeclared.
throw rethrow$(undeclared$);
}
}
private void init$0(Parcel in) {
IncrementalChange change = $change;
if (change != null) {
// The replacement gets a null owner, the Parcel and an empty array. It returns args, where args[0]
// is the argument array for the body step and args[1] is the constructor name that init$1 switches
// on.
Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/info/UserInfo$DataUserInfo;Landroid/os/Parcel;[Ljava/lang/Object;)Ljava/lang/Object;",
new Object[]{null, in, new Object[0]});
Object[] bodyArgs = (Object[]) args[0];
init$1(args, null);
// The object is placed in slot 0 only after init$1 has run, so the body step receives this as its
// first argument.
bodyArgs[0] = this;
change._access$dispatch("init$body.(Lcom/misara/poly/info/UserInfo$DataUserInfo;Landroid/os/Parcel;[Ljava/lang/Object;)V",
bodyArgs);
} else {
// These reads mirror writeToParcel one for one. username and password are not read, so they stay
// null on this path.
this.userid = in.readInt();
this.addr = in.readString();
this.sex = in.readString();
this.name = in.readString();
this.realname = in.readString();
this.hobby = in.readString();
this.phone = in.readString();
this.signature = in.readString();
}
}
// Instant Run hook: picks the constructor variant by the hash of its name.
private void init$1(Object[] args, InstantReloadException reloadException) {
String constructorName = (String) args[1];
// One known hash needs no work. The other reruns init$0 with args[2] cast to a Parcel, so args
// must hold a Parcel in that slot or the cast fails.
switch (constructorName.hashCode()) {
case -1968665286:
break;
case -1535291091:
init$0((Parcel) args[2]);
break;
default:
throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
constructorName, Integer.valueOf(constructorName.hashCode()), "com/misara/poly/info/UserInfo$DataUserInfo"));
}
}
// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
// The cast to T is erased at run time, so the original throwable is thrown unchanged.
throw (T) thrown;
}
private String super$toString() {
return super.toString();
}
private void super$finalize() throws Throwable {
super.finalize();
}
private void super$wait(long timeout) throws InterruptedException {
super.wait(timeout);
}
private Class super$getClass() {
return super.getClass();
}
private int super$hashCode() {
return super.hashCode();
}
private boolean super$equals(Object other) {
return super.equals(other);
}
private Object super$clone() throws CloneNotSupportedException {
// DataUserInfo does not implement Cloneable, so Object.clone throws CloneNotSupportedException
// here.
return super.clone();
}
/**
 * Android looks up this static field by name when unparcelling a DataUserInfo, so it must stay
 * public, static and named CREATOR.
 */
public static final Parcelable.Creator<DataUserInfo> CREATOR = new DataUserInfoCreator();
}
/**
 * Builds DataUserInfo records from a Parcel, and arrays of them of a given size, for the
 * Parcelable machinery.
 */
public static final class DataUserInfoCreator implements Parcelable.Creator<UserInfo.DataUserInfo> {
public static transient volatile IncrementalChange $change;
public static final long serialVersionUID = 0L;
public DataUserInfoCreator() {
init$0();
}
public UserInfo.DataUserInfo createFromParcel(Parcel in) {
if (($change) != null) {
return (UserInfo.DataUserInfo) $change._access$dispatch("createFromParcel.(Landroid/os/Parcel;)Lcom/misara/poly/info/UserInfo$DataUserInfo;", new Object[]{this, in});
}
// The parcel goes to the Parcel constructor, which consumes the fields from the current read
// position onward.
return new UserInfo.DataUserInfo(in);
}
public UserInfo.DataUserInfo[] newArray(int size) {
if (($change) != null) {
return (UserInfo.DataUserInfo[]) $change._access$dispatch("newArray.(I)[Lcom/misara/poly/info/UserInfo$DataUserInfo;", new Object[]{this, size});
}
// Returns an array of nulls of the given length. A negative size throws
// NegativeArraySizeException.
return new UserInfo.DataUserInfo[size];
}
DataUserInfoCreator(Object[] args, InstantReloadException reloadException) {
init$1(args, reloadException);
}
// Instant Run hook: forwards calls to the superclass methods by the hash of their signature.
public static Object access$super(DataUserInfoCreator creator, String signature, Object... args) {
try {
Object result;
switch (signature.hashCode()) {
case -2128160755:
result = creator.super$toString();
break;
case -1554832987:
creator.super$finalize();
result = null;
break;
case -1021472056:
creator.super$wait(((Number) args[0]).longValue());
result = null;
break;
case 201261558:
result = creator.super$getClass();
break;
case 1403628309: {
int hashCode = creator.super$hashCode();
result = new Integer(hashCode);
break;
}
case 1814730534: {
boolean equals = creator.super$equals(args[0]);
result = new Boolean(equals);
break;
}
case 2025021518:
result = creator.super$clone();
break;
default:
throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/info/UserInfo$DataUserInfo$1"));
}
return result;
} catch (Throwable undeclared$) {
throw rethrow$(undeclared$);
}
}
private void init$0() {
IncrementalChange change = $change;
// With no replacement there is nothing to set up, since this class has no fields beyond its static
// ones.
if (change != null) {
Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/info/UserInfo$DataUserInfo$1;[Ljava/lang/Object;)Ljava/lang/Object;",
new Object[]{null, new Object[0]});
Object[] bodyArgs = (Object[]) args[0];
init$1(args, null);
bodyArgs[0] = this;
change._access$dispatch("init$body.(Lcom/misara/poly/info/UserInfo$DataUserInfo$1;[Ljava/lang/Object;)V",
bodyArgs);
}
}
// Instant Run hook: picks the constructor variant by the hash of its name.
private void init$1(Object[] args, InstantReloadException reloadException) {
String constructorName = (String) args[1];
switch (constructorName.hashCode()) {
case -1968665286:
break;
// This init$0 takes no arguments, so args[2] is not read on this path.
case 459413133:
init$0();
break;
default:
throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
constructorName, Integer.valueOf(constructorName.hashCode()), "com/misara/poly/info/UserInfo$DataUserInfo$1"));
}
}
// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
throw (T) thrown;
}
private String super$toString() {
return super.toString();
}
private void super$finalize() throws Throwable {
super.finalize();
}
private void super$wait(long timeout) throws InterruptedException {
super.wait(timeout);
}
private Class super$getClass() {
return super.getClass();
}
private int super$hashCode() {
return super.hashCode();
}
private boolean super$equals(Object other) {
return super.equals(other);
}
private Object super$clone() throws CloneNotSupportedException {
return super.clone();
}
}
/**
 * Leaves code, msg and data at 0 and null unless the replacement's body step sets them.
 */
public UserInfo() {
init$0();
}
UserInfo(Object[] args, InstantReloadException reloadException) {
init$1(args, reloadException);
}
// Instant Run hook: forwards calls to the superclass methods by the hash of their signature.
public static Object access$super(UserInfo info, String signature, Object... args) {
try {
Object result;
switch (signature.hashCode()) {
case -2128160755:
result = info.super$toString();
break;
case -1554832987:
info.super$finalize();
result = null;
break;
case -1021472056:
info.super$wait(((Number) args[0]).longValue());
result = null;
break;
case 201261558:
result = info.super$getClass();
break;
case 1403628309: {
int hashCode = info.super$hashCode();
result = new Integer(hashCode);
break;
}
case 1814730534: {
boolean equals = info.super$equals(args[0]);
result = new Boolean(equals);
break;
}
case 2025021518:
result = info.super$clone();
break;
default:
throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
signature, Integer.valueOf(signature.hashCode()), "com/misara/poly/info/UserInfo"));
}
return result;
} catch (Throwable undeclared$) {
throw rethrow$(undeclared$);
}
}
private void init$0() {
IncrementalChange change = $change;
if (change != null) {
Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/info/UserInfo;[Ljava/lang/Object;)Ljava/lang/Object;",
new Object[]{null, new Object[0]});
Object[] bodyArgs = (Object[]) args[0];
init$1(args, null);
bodyArgs[0] = this;
// Both dispatches go to the same replacement: first to obtain its argument array, then to run the
// body on this object.
change._access$dispatch("init$body.(Lcom/misara/poly/info/UserInfo;[Ljava/lang/Object;)V", bodyArgs);
}
}
// Instant Run hook: picks the constructor variant by the hash of its name.
private void init$1(Object[] args, InstantReloadException reloadException) {
String constructorName = (String) args[1];
switch (constructorName.hashCode()) {
case -1968665286:
break;
case -1194738507:
init$0();
break;
default:
throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
constructorName, Integer.valueOf(constructorName.hashCode()), "com/misara/poly/info/UserInfo"));
}
}
// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
throw (T) thrown;
}
private String super$toString() {
return super.toString();
}
private void super$finalize() throws Throwable {
super.finalize();
}
private void super$wait(long timeout) throws InterruptedException {
super.wait(timeout);
}
private Class super$getClass() {
return super.getClass();
}
private int super$hashCode() {
return super.hashCode();
}
private boolean super$equals(Object other) {
return super.equals(other);
}
private Object super$clone() throws CloneNotSupportedException {
// UserInfo does not implement Cloneable, so Object.clone throws CloneNotSupportedException here.
return super.clone();
}
}
