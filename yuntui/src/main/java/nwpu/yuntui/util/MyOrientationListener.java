/*
 * Reports the device's compass heading to one callback, and only when the reading has moved by
 * more than one unit since the previous event. start() uses the stored context to look up the
 * sensor service and registers this object for the orientation sensor at UI rate. The platform
 * then calls onSensorChanged, which compares each reading with lastX and calls the callback when
 * the change is large enough. stop() relies on start() having set sensorManager, and the callback
 * should be set before start() because onSensorChanged calls it without a check.
 */
package nwpu.yuntui.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MyOrientationListener implements SensorEventListener {
	/**
	 * When set, each public instance method and constructor path passes its call and arguments to
	 * this object's _access$dispatch and returns without running its own body.
	 */
	public static transient volatile IncrementalChange $change;
	private Context context;
	private SensorManager sensorManager;
	private Sensor sensor;
	
	private OnOrientationListener onOrientationListener;
	
	public MyOrientationListener(Context context) {
		init$0(context);
	}

	// Used by Instant Run when the constructor is hot-swapped
	MyOrientationListener(Object[] args, InstantReloadException e) {
		init$1(args, e);
	}

	public void start() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("start.()V", new Object[]{this});
			return;
		}
		
		// This runs on every call, so start() can run again after stop() and register anew.
		sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null) {
			sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		}
		// When no orientation sensor was found, registration is skipped and no events ever arrive.
		if (sensor != null) {
			sensorManager.registerListener(this, sensor,
					SensorManager.SENSOR_DELAY_UI);
		}
	}
	
	/**
	 * 停止
	 */
	public void stop() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("stop.()V", new Object[]{this});
			return;
		}
		// unregisterListener(this) removes this object from every sensor it was registered for;
		// sensorManager is only assigned in start(), so start() must have run first.
		sensorManager.unregisterListener(this);
	}

	/**
	 * Holds the previous heading, which is 0 until the first event; it is replaced on every
	 * orientation event, whether reported or not.
	 */
	private float lastX;

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onAccuracyChanged.(Landroid/hardware/Sensor;I)V", new Object[]{this, sensor, new Integer(accuracy)});
			return;
		}}

	@Override
	public void onSensorChanged(SensorEvent event) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onSensorChanged.(Landroid/hardware/SensorEvent;)V", new Object[]{this, event});
			return;
		}
		// Events from other sensor types are ignored and leave lastX unchanged.
		if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
			// DATA_X is index 0, which for this sensor type holds the azimuth in degrees.
			float x = event.values[SensorManager.DATA_X];

			// The change must be strictly more than 1.0: with lastX at 10.0, a reading of 10.8 is
			// not reported but 11.5 is. Because lastX moves on with each event, a turn of 0.8 per
			// event is never reported. A step from 359.5 to 0.3 counts as 359.2 and is reported.
			if (Math.abs(x - lastX) > 1.0) {
				onOrientationListener.onOrientationChanged(x);
			}
			lastX = x;
		}
	}

	public interface OnOrientationListener {
		void onOrientationChanged(float x);
	}

	public void setOnOrientationListener(
			OnOrientationListener onOrientationListener) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("setOnOrientationListener.(Lnwpu/yuntui/util/MyOrientationListener$OnOrientationListener;)V", new Object[]{this, onOrientationListener});
			return;
		}
		// Only one callback is held, and a later call replaces the earlier one.
		this.onOrientationListener = onOrientationListener;
	}

	// Dispatches super calls by the hash code of the method signature
	public static Object access$super(MyOrientationListener listener, String methodName, Object... args) {
		try {
			Object result;
			// An unknown name throws InstantReloadException carrying the name and its hash.
			// Primitive results are boxed and void calls yield null, so every branch yields an
			// Object.
			switch (methodName.hashCode()) {
				case -2128160755:
					result = listener.super$toString();
					break;
				case -1600833221:
					listener.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -1554832987:
					listener.super$finalize();
					result = null;
					break;
				case -1166127280:
					listener.super$notify();
					result = null;
					break;
				case -1021472056:
					listener.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case -712101345:
					listener.super$notifyAll();
					result = null;
					break;
				case 201261558:
					result = listener.super$getClass();
					break;
				case 244142972:
					listener.super$wait();
					result = null;
					break;
				case 1403628309: {
					int hashCode = listener.super$hashCode();
					result = new Integer(hashCode);
					break;
				}
				case 1814730534: {
					boolean equals = listener.super$equals(args[0]);
					result = new Boolean(equals);
					break;
				}
				case 2025021518:
					result = listener.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							methodName, Integer.valueOf(methodName.hashCode()), "nwpu/yuntui/util/MyOrientationListener"));
			}
			return result;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Without $change this only stores the context. With it, the dispatcher first fills the
	 * argument array and init$1 runs with the array it returns; a second dispatch then receives
	 * this and the context in place of the plain assignment.
	 */
	private void init$0(Context context) {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] args = new Object[2];
			args[0] = args;
			args[1] = context;
			Object[] result = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Landroid/content/Context;)Ljava/lang/Object;",
					args);
			context = (Context) args[1];
			init$1(result, null);
		}
		if (change != null) {
			change._access$dispatch("init$body.(Lnwpu/yuntui/util/MyOrientationListener;Landroid/content/Context;)V",
					new Object[]{this, context});
		} else {
			this.context = context;
		}
	}

	/**
	 * args[0] is a constructor name matched by its hash: one match does nothing, the other reruns
	 * init$0 with args[1] as the Context, and any other name throws.
	 */
	private void init$1(Object[] args, InstantReloadException e) {
		String constructorName = (String) args[0];
		switch (constructorName.hashCode()) {
			case -1968665286:
				break;
			case 848872350:
				init$0((Context) args[1]);
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						constructorName, Integer.valueOf(constructorName.hashCode()), "nwpu/yuntui/util/MyOrientationListener"));
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked, so the throwable leaves unwrapped without a throws clause;
		// the return type lets callers write throw rethrow$(...).
		throw (T) thrown;
	}

	private String super$toString() {
		return super.toString();
	}

	private void super$wait(long timeout, int nanos) throws InterruptedException {
		super.wait(timeout, nanos);
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$notify() {
		super.notify();
	}

	private void super$wait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private void super$notifyAll() {
		super.notifyAll();
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private void super$wait() throws InterruptedException {
		super.wait();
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
