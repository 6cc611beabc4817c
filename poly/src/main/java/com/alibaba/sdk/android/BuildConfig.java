package com.alibaba.sdk.android;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class BuildConfig {
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;

  public BuildConfig() {
    initDefault();
  }

  BuildConfig(Object[] varargs, InstantReloadException paramInstantReloadException) {
    initWithArgs(varargs, paramInstantReloadException);
  }

  private void initDefault() {
    IncrementalChange ic = $change;
    if (ic != null) {
      Object[] initializationInfo = (Object[]) ic._access$dispatch("init$args.([Lcom/alibaba/sdk/android/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] {null, new Object[0]});
      Object[] args = (Object[]) initializationInfo[0];
      initWithArgs(initializationInfo, null);
      args[0] = this;
      ic._access$dispatch("init$body.(Lcom/alibaba/sdk/android/BuildConfig;[Ljava/lang/Object;)V", args);
    }
  }

  private void initWithArgs(Object[] varargs, com.android.tools.fd.runtime.InstantReloadException paramInstantReloadException) {
    String prefix = (String) varargs[1];
    switch (prefix.hashCode()) {
      case -1968665286: break;
      case 749224833:
        initDefault();
        break;
      default: throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", prefix, prefix.hashCode(), "com/alibaba/sdk/android/BuildConfig"));
    }
  }

  // Invokes the superclass method selected by the hash code of its name and signature.
  public static Object access$super(BuildConfig config, String name, Object... args) {
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = config.superToString();
          break;
        case -1554832987:
          config.superFinalize();
          result = null;
          break;
        case -1021472056:
          config.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = config.superGetClass();
          break;
        case 1403628309: {
          int hashCode = config.superHashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = config.superEquals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = config.superClone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/alibaba/sdk/android/BuildConfig"));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private String superToString() {
    return super.toString();
  }

  private void superFinalize() throws Throwable {
    super.finalize();
  }

  private void superWait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private Class superGetClass() {
    return super.getClass();
  }

  private int superHashCode() {
    return super.hashCode();
  }

  private boolean superEquals(Object other) {
    return super.equals(other);
  }

  private Object superClone() throws CloneNotSupportedException {
    return super.clone();
  }

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alibaba.sdk.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
