package com.misara.poly.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Creator behind DataUserInfo.CREATOR. The Parcel framework calls it to rebuild records and to
 * allocate typed arrays of them.
 */
public final class UserInfo$DataUserInfo$1 implements Parcelable.Creator<UserInfo.DataUserInfo> {
public static transient volatile IncrementalChange $change;
public static final long serialVersionUID = 0L;
public UserInfo$DataUserInfo$1() {
init$0();
}
/**
 * Reading is delegated to the Parcel constructor, which must consume values in the order
 * writeToParcel produced them.
 */
public UserInfo.DataUserInfo createFromParcel(Parcel in) {
if (($change) != null) {
return (UserInfo.DataUserInfo) $change._access$dispatch("createFromParcel.(Landroid/os/Parcel;)Lcom/misara/poly/info/UserInfo$DataUserInfo;", new Object[]{this, in});
}
return new UserInfo.DataUserInfo(in);
}
public UserInfo.DataUserInfo[] newArray(int size) {
if (($change) != null) {
// size is boxed into the argument array, so the replacement receives an Integer.
return (UserInfo.DataUserInfo[]) $change._access$dispatch("newArray.(I)[Lcom/misara/poly/info/UserInfo$DataUserInfo;", new Object[]{this, size});
}
// The array elements are all null. A negative size throws NegativeArraySizeException.
return new UserInfo.DataUserInfo[size];
}
UserInfo$DataUserInfo$1(Object[] args, InstantReloadException reloadException) {
init$1(args, reloadException);
}
// Instant Run hook: forwards calls to the superclass methods by the hash of their signature.
public static Object access$super(UserInfo$DataUserInfo$1 creator, String signature, Object... args) {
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
// All throwables, checked or not, leave this method unchanged and undeclared.
throw rethrow$(undeclared$);
}
}
/**
 * This class has no instance fields, so with no replacement installed there is nothing to
 * initialize.
 */
private void init$0() {
IncrementalChange change = $change;
if (change != null) {
Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/info/UserInfo$DataUserInfo$1;[Ljava/lang/Object;)Ljava/lang/Object;",
new Object[]{null, new Object[0]});
Object[] bodyArgs = (Object[]) args[0];
// The constructor variant runs before the instance is placed in bodyArgs[0], matching the order
// used for DataUserInfo.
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
