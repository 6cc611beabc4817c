/*
 * Estimates a 2-D position from one to three BluetoothLE beacons, each carrying an "x,y" location
 * string, a comma-separated fingerprint and RSSI readings. The constructor used decides which mac
 * fields are set, and getFinalLocation branches on them: with no beacon both coordinates are
 * 77777, with one the beacon's own coordinates are returned, and with two or three the averaged
 * RSSI is turned into clamped radii by getRadius and passed with the centre distances to a
 * getLocation overload. The getLocation overloads read the xy1–xy3 fields, which getFinalLocation
 * fills just before calling them. They combine circle helpers according to whether each pair of
 * circles crosses, lies apart or contains the other. getMiddlePoint and getPoint1 write into
 * arrays they receive, so a result can be the same array object as an xy field, error1 or error2.
 */
package nwpu.yuntui.navigation.located;

import android.util.Log;

import java.util.List;

public class ReckonLocation {

	private List<BluetoothLE> blueTooth;
	public BluetoothLE bluetooth1;
	public BluetoothLE bluetooth2;
	public BluetoothLE bluetooth3;
	
	private String fingerprint1;
	private String fingerprint2;
	private String fingerprint3;
	
	private String mac1;
	private String mac2;
	private String mac3;

	public byte[] scanRecord1;
	public byte[] scanRecord2;
	public byte[] scanRecord3;

	private int[] rssi1;
	private int[] rssi2;
	private int[] rssi3;

	private String location1;
	private String location2;
	private String location3;
	
	/**
	 * Centre coordinates as {x, y}, filled by getFinalLocation from each beacon's location string;
	 * the getLocation overloads read these fields instead of taking centres as parameters, so they
	 * must be set first.
	 */
	private double[] xy1;
	private double[] xy2;
	private double[] xy3;
	/**
	 * Returned as this same array object by the three-circle getLocation at one fallback; error2
	 * is that method's default result whenever no case assigns another point, so callers can get
	 * either field's array back.
	 */
	private double[] error1 = { 88888, 88888 };
	private double[] error2 = { 88889, 88889 };
	/**
	 * Starts as a fresh two-element array but is rebound to whatever getFinalLocation computes,
	 * which may be an array also held by xy1, error1 or error2.
	 */
	public double[] finalLocation = new double[2];
	public int count=0;

	//初始化方法
	// construct three
	public ReckonLocation(BluetoothLE bluetooth1, BluetoothLE bluetooth2,
			BluetoothLE bluetooth3) {
		// The mac fields set here decide which branch getFinalLocation takes; a non-null mac3
		// sends it to the three-beacon branch.
		mac1 = bluetooth1.getMac();
		mac2 = bluetooth2.getMac();
		mac3 = bluetooth3.getMac();
		rssi1 = bluetooth1.getRssi();
		rssi2 = bluetooth2.getRssi();
		rssi3 = bluetooth3.getRssi();
		location1 = bluetooth1.getLocation();
		location2 = bluetooth2.getLocation();
		location3 = bluetooth3.getLocation();
		this.bluetooth1 = bluetooth1;
		this.bluetooth2 = bluetooth2;
		this.bluetooth3 = bluetooth3;
		fingerprint1=bluetooth1.getFingerPrint();
		fingerprint2=bluetooth2.getFingerPrint();
		fingerprint3=bluetooth3.getFingerPrint();

		//信号测试用
		Log.e("success","------------------------------------------");
		// Logs each beacon's MAC and average RSSI under the tag success, at error level.
		Log.e("success",""+bluetooth1.getMac());
		Log.e("success",""+bluetooth1.getAveRssi());
		Log.e("success",""+bluetooth2.getMac());
		Log.e("success",""+bluetooth2.getAveRssi());
		Log.e("success",""+bluetooth3.getMac());
		Log.e("success",""+bluetooth3.getAveRssi());

	}

	// construct two
	public ReckonLocation(BluetoothLE bluetooth1, BluetoothLE bluetooth2) {
		// mac3 stays null, so getFinalLocation uses the two-beacon branch as long as mac1 and mac2
		// are set.
		mac1 = bluetooth1.getMac();
		mac2 = bluetooth2.getMac();
		rssi1 = bluetooth1.getRssi();
		rssi2 = bluetooth2.getRssi();
		location1 = bluetooth1.getLocation();
		location2 = bluetooth2.getLocation();
		this.bluetooth1 = bluetooth1;
		this.bluetooth2 = bluetooth2;
		fingerprint1=bluetooth1.getFingerPrint();
		fingerprint2=bluetooth2.getFingerPrint();
	}

	// construct one
	public ReckonLocation(BluetoothLE bluetooth1) {
		// mac2 and mac3 stay null, so getFinalLocation returns this beacon's own coordinates.
		mac1 = bluetooth1.getMac();
		rssi1 = bluetooth1.getRssi();
		location1 = bluetooth1.getLocation();
		this.bluetooth1 = bluetooth1;
		fingerprint1=bluetooth1.getFingerPrint();
	}

	// construct zero
	public ReckonLocation() {

	}


	//这个是最终定位方法

	public double[] getFinalLocation() {

		// Only the mac fields are tested, so the constructor used picks the branch; with no MAC
		// set both coordinates become 77777 and no geometry is run.
		if(mac1==null && mac2==null && mac3==null){
			finalLocation[0] = 77777;
			finalLocation[1] = 77777;
		}else if (mac2 == null && mac3 == null) {
			// With one beacon the result is its location parsed by getXY; no RSSI reading is used.
			finalLocation = getXY(bluetooth1.getLocation());
		} else if (mac3 == null) {
			// ra comes from bluetooth1's readings capped by the beacon spacing, rb the same from
			// bluetooth2; xy1 and xy2 are then set because getLocation reads them as the circle
			// centres.
			double LAB;
			double ra,rb;
			LAB=getSeparation(bluetooth1.getLocation(),bluetooth2.getLocation());
			ra=getRadius(bluetooth1,bluetooth2);
			rb=getRadius(bluetooth2,bluetooth1);

			xy1=getXY(bluetooth1.getLocation());
			xy2=getXY(bluetooth2.getLocation());

			finalLocation=getLocation(ra,rb,LAB);

		} else {
			// These values go into a new array, so an array returned by an earlier call (such as
			// error2) is left as it was. The assignment at the end of this branch replaces it with
			// getLocation's result.
			finalLocation = new double[2];
			finalLocation[0] = 66666;
			finalLocation[1] = 66666;
			double LAB;
			double LBC;
			double LAC;
			// The three centre distances; LAC is measured from beacon 3 to beacon 1, the same
			// length as from 1 to 3.
			LAB=getSeparation(bluetooth1.getLocation(),bluetooth2.getLocation());
			LBC=getSeparation(bluetooth2.getLocation(),bluetooth3.getLocation());
			LAC=getSeparation(bluetooth3.getLocation(),bluetooth1.getLocation());
			double ra,rb,rc;

			Log.e("aaaaaaaaaaaaaaaaaaa","aaaaaaaaaa");
			// Each radius comes from that beacon's own readings and fingerprint and is capped by
			// the distance from its centre to the midpoint of the other two beacons.
			ra=getRadius(bluetooth1,bluetooth2,bluetooth3);

			Log.e("bbbbbbbbbbbbbbb","bbbbbbbbbbbbbb");
			rb=getRadius(bluetooth2,bluetooth1,bluetooth3);

			Log.e("ccccccccccccccccccc","ccccccccccccccccccc");
			rc=getRadius(bluetooth3,bluetooth1,bluetooth2);


			// The centre fields are refreshed before getLocation, which reads xy1–xy3 directly
			// and, through getMiddlePoint or getPoint1, may also write into them.
			xy1=getXY(bluetooth1.getLocation());
			xy2=getXY(bluetooth2.getLocation());
			xy3=getXY(bluetooth3.getLocation());

			finalLocation=getLocation(ra,rb,rc,LAB,LBC,LAC);
		}


		return finalLocation;
	}

    //将定位点string型转化为double型
	public double[] getXY(String A) {
		// Only the first two comma-separated fields are read, each parsed as float and widened, so
		// "3.5,2" gives {3.5, 2.0}; a single field throws ArrayIndexOutOfBoundsException and
		// non-numeric text throws NumberFormatException.
		String[] strA = A.split(",");
		float AX = Float.parseFloat(strA[0]);
		float AY = Float.parseFloat(strA[1]);
		return new double[] { AX, AY };
	}

    //计算两点之间的线段长
	public double getSeparation(String A, String B) {
		// Euclidean distance between two "x,y" strings, parsed at float precision; "0,0" and "3,4"
		// give 5.
		String[] strA = A.split(",");
		String[] strB = B.split(",");
		double AX = Float.parseFloat(strA[0]);
		double AY = Float.parseFloat(strA[1]);
		double BX = Float.parseFloat(strB[0]);
		double BY = Float.parseFloat(strB[1]);
		return Math.sqrt((AX - BX) * (AX - BX) + (AY - BY) * (AY - BY));
	}

    //将string型转化为double数组，用","做分隔符
	public double[] separateString(String A) {
		// Parses every field, not just two, so a three-field fingerprint such as "2,-40,-60"
		// becomes {2.0, -40.0, -60.0}.
		String[] strA = A.split(",");
		double s[] = new double[strA.length];
		for (int i = 0; i < s.length; i++) {
			s[i] = Float.parseFloat(strA[i]);
		}
		return s;
	}

	/**
	 * Sorts the first length entries of the caller's own array in place into descending order by
	 * pairwise exchange and returns the first, the largest: {-70,-60,-80} becomes {-60,-70,-80}
	 * and -60 is returned. With length 0 nothing is sorted and a[0] is returned as it stands.
	 */
	public float getBiggestRssi(int[] a, int length) {
		for (int i = 0; i < length; i++) {
			for (int j = i + 1; j < length; j++) {
				if (a[i] < a[j]) {
					int t = a[i];
					a[i] = a[j];
					a[j] = t;
				}
			}
		}
		return a[0];
	}

	/**
	 * Sums the readings as float before dividing, e.g. {-60,-70} with length 2 gives -65.
	 */
	public float getAveRssi(int a[], int length) {
		float average = 0;
		for (int i = 0; i < length; i++) {
			average += a[i];
		}
		// Only the first length readings count. length must not exceed a.length, and a length
		// of 0 gives 0 / 0, which is NaN in float arithmetic.
		average = average / length;
		return average;
	}

    //求得广播半径
	public double getRadius(BluetoothLE bluetooth1, BluetoothLE bluetooth2) {
       //求得rssi平均值
		float finalRssi = getAveRssi(bluetooth1.getRssi(),bluetooth1.countRssi);
        //根据蓝牙指纹和rssi得到信号点与蓝牙的距离
		double[] str=separateString(bluetooth1.getFingerPrint());
		// Only bluetooth1's first countRssi readings are averaged, and bluetooth2 serves only for
		// the spacing cap. The fingerprint's first three fields give a divisor (str[1] − str[2]) /
		// str[0]; with "2,-40,-60" it is 10, so an average of -65 gives -6.5, which the lower
		// clamp below raises to 1.
		double radius=finalRssi/((str[1]-str[2])/str[0]);
		//得到两个信号源之间的间距
        double b1[]=separateString(bluetooth1.getLocation());
        double b2[]=separateString(bluetooth2.getLocation());
        // Distance between the two beacon centres, used as the upper bound for the radius.
        double b1_To_b2=Math.sqrt(Math.pow((b2[1]-b1[1]),2)+Math.pow((b2[0]-b1[0]),2));
		//筛选计算无法到达的点
		if (radius>b1_To_b2){
		    radius=b1_To_b2;
		}else if (radius<1){
		    radius=1;
		}

		return radius;
	}

    //由信号强度计算广播半径
	public double getRadius(BluetoothLE bluetooth1, BluetoothLE bluetooth2,
			BluetoothLE bluetooth3) {

		double radius;

		//求rssi平均值
		float finalRssi1 = bluetooth1.getAveRssi();
		Log.e("----",bluetooth1.getMac()+":"+finalRssi1);
		//根据带有rssi平均值的指纹，得到广播距离
		double[] str1 = separateString(bluetooth1.getFingerPrint());
		// Unlike the two-beacon overload, the average comes from BluetoothLE.getAveRssi and the
		// fingerprint fields feed getDistance as multi, rssi0 and rssiRef in that order.
		radius = getDistance(finalRssi1,str1[0],str1[1],str1[2]);
		Log.e("----",radius+"");
		Log.e("-----------------","------------------");

		//得到另外两个信号源之间的中点
		double b1[] = separateString(bluetooth1.getLocation());
		double b2[] = separateString(bluetooth2.getLocation());
		double b3[] = separateString(bluetooth3.getLocation());
		// Midpoint of the other two beacons; beacon 1 at (0,0) with the others at (4,0) and (0,4)
		// gives (2,2) and a cap of about 2.83.
		double b23[] = {(b2[0]+b3[0])/2,(b2[1]+b3[1])/2};
		double b1_To_m23 = Math.sqrt(Math.pow((b23[1]-b1[1]),2)+Math.pow((b23[0]-b1[0]),2));

		//半径不超过到中点的距离，且不小于1
		if (radius > b1_To_m23)
			radius = b1_To_m23;
		else if (radius < 1){
			radius = 1;
		}

		return radius;
	}

	/**
	 * Math.pow(multi, 0) is 1 for every multi, so friss is |rssi0 − rssiRef| − 3.5 and the result
	 * does not vary with multi. The distance is 10 raised to (|nowRssi − rssiRef| − friss) / 35:
	 * nowRssi -70, rssi0 -59 and rssiRef -45 give friss 10.5, exponent 14.5 / 35 ≈ 0.414 and a
	 * distance of about 2.6.
	 */
	public double getDistance(double nowRssi,double multi,double rssi0,double rssiRef){
			double friss = Math.abs(rssi0-rssiRef)-(3.5)*Math.pow(multi, 0);
			Log.e("AAAA",""+friss);
			double rssi = (Math.abs(nowRssi-rssiRef)-friss)/(10*3.5);
			return Math.pow(10, rssi);
	}

	// 计算点(x0,y0)到线段(x1,y1)-(x2,y2)的距离
	private  double pointToLine(double x1, double y1, double x2, double y2,
                                double x0, double y0) {
		// Works from the three side lengths: a point within 0.000001 of either endpoint gives 0,
		// and a segment shorter than that gives the distance to (x1,y1).
		double space = 0;
		double a, b, c;
		a = lineSpace(x1, y1, x2, y2);// 线段的长度
		b = lineSpace(x1, y1, x0, y0);// (x1,y1)到点的距离
		c = lineSpace(x2, y2, x0, y0);// (x2,y2)到点的距离
		if (c <= 0.000001 || b <= 0.000001) {
			space = 0;
			return space;
		}

		if (a <= 0.000001) {
			space = b;
			return space;
		}
		// c² ≥ a² + b² means the angle at (x1,y1) is 90° or more, so that endpoint is the nearest
		// point of the segment; the next test is the same at (x2,y2), and only when both angles
		// are acute is the triangle's height used.
		if (c * c >= a * a + b * b) {
			space = b;
			return space;
		}

		if (b * b >= a * a + c * c) {
			space = c;
			return space;
		}

		// Example: segment (0,0)-(4,0) and point (2,3) give a = 4 and b = c = √13, so p = 2 + √13,
		// Heron's area is 6 and the height 2·6/4 is 3.
		double p = (a + b + c) / 2;// 半周长
		double s = Math.sqrt(p * (p - a) * (p - b) * (p - c));// 海伦公式求面积
		space = 2 * s / a;// 返回点到线的距离（利用三角形面积公式求高）

		return space;
	}

	// 计算点A 跟 点B的距离
	private  double lineSpace(double x1, double y1, double x2, double y2) {
		return Math
				.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	//两个信号源时根据两圆的位置关系估算定位点
	public double[] getLocation(double ra, double rb, double LAB) {
		// 半径略微放大
		double r1 = ra + 0.01;
		// The two radii get different small offsets, so equal ra and rb still give different r1
		// and r2 in the comparisons below.
		double r2 = rb + 0.011;

		double returnPoint[];
		// Circles apart: the result is the midpoint between the nearest points of the two circles
		// on the centre line; LAB is compared with the enlarged radii.
		if (LAB > (r1 + r2)) {
			returnPoint = getPoint3(xy1, r1, xy2, r2);
		} else if (LAB < r1 && LAB > r2) {
			double point[] = getPoint2(xy1, xy2, r2);
			returnPoint = getPoint2(point, xy1, r1);
			returnPoint = getMiddlePoint(point, returnPoint);
		} else if (LAB > r1 && LAB < r2) {
			double point[] = getPoint2(xy2, xy1, r1);
			returnPoint = getPoint2(point, xy2, r2);
			returnPoint = getMiddlePoint(point, returnPoint);
		} else if (LAB > r1 && LAB > r2) {
			returnPoint = getPoint3(xy1, r1, xy2, r2);
		} else {
			returnPoint = getPoint3(xy1, r1, xy2, r2);
		}

		return returnPoint;
	}

	//获取两个圆的两个交点中距离第三个圆心近的那个
	public double[] getAPointOut(double[] xy1, double r1, double[] xy2,
			double r2, double[] xy3, double r3) {

		double[] inputPoint = new double[2];
		double[][] returnPoint = new double[2][2];
		double k;
		double g;
		// Subtracting the two circle equations gives the line y = g − k·x through both crossing
		// points; it needs distinct y centres, otherwise the else branch solves for x directly.
		if (xy2[1] - xy1[1] != 0) {
			k = (xy2[0] - xy1[0]) / (xy2[1] - xy1[1]);
			g = (xy2[0] * xy2[0] - xy1[0] * xy1[0] + xy2[1] * xy2[1] - xy1[1]
					* xy1[1] + r1 * r1 - r2 * r2)
					/ (2 * (xy2[1] - xy1[1]));
			// 整理后为  (x*x)*(1+k*k)-x*(2*(g-xy1[1])*k+2*xy1[0])+xy1[0]*xy1[0]+(g-xy1[1])*(g-xy1[1])-r1*r1=0
			double a = k * k + 1;
			double b = -2 * (xy1[0] + (g - xy1[1]) * k);
			double c = xy1[0] * xy1[0] + (g - xy1[1]) * (g - xy1[1]) - r1 * r1;
			double t = b * b - 4 * a * c;
			// t ≤ 0 means the line misses circle 1 or only touches it, and {7777, 7777} is
			// returned in place of a point; callers average it in as it is.
			if (t <= 0) {
				inputPoint[0] = 7777;
				inputPoint[1] = 7777;
				return inputPoint;

			}
			// Example: centres (0,0) and (0,8), both radius 5, give k = 0 and g = 4, so a = 1, b =
			// 0, c = −9 and t = 36; the points are (3,4) and (−3,4), and with xy3 at (10,4) the
			// first, 7 away against 13, is kept.
			returnPoint[0][0] = (-b + Math.sqrt(t)) / (2 * a);
			returnPoint[0][1] = g - returnPoint[0][0] * k;

			returnPoint[1][0] = (-b - Math.sqrt(t)) / (2 * a);
			returnPoint[1][1] = g - returnPoint[1][0] * k;


			double dist1 = Math.sqrt((xy3[1] - returnPoint[0][1])
					* (xy3[1] - returnPoint[0][1])
					+ (xy3[0] - returnPoint[0][0])
					* (xy3[0] - returnPoint[0][0]));
			if (dist1 < 0) {
				dist1 = -dist1;
			}

			double dist2 = Math.sqrt((xy3[1] - returnPoint[1][1])
					* (xy3[1] - returnPoint[1][1])
					+ (xy3[0] - returnPoint[1][0])
					* (xy3[0] - returnPoint[1][0]));
			if (dist2 < 0) {
				dist2 = -dist2;
			}
			// On a tie the second root is kept.
			if (dist1 < dist2) {
				inputPoint[0] = returnPoint[0][0];
				inputPoint[1] = returnPoint[0][1];
			} else {
				inputPoint[0] = returnPoint[1][0];
				inputPoint[1] = returnPoint[1][1];
			}

		} else {
			// Equal y centres make the common chord vertical at x1; this branch needs distinct x
			// centres and has no 7777 case: when the circles do not meet the square root gets a
			// negative argument and both y values are NaN.
			double x1 = (r1 * r1 - r2 * r2 + xy2[0] * xy2[0] - xy1[0] * xy1[0])
					/ (2 * (xy2[0] - xy1[0]));
			returnPoint[0][0] = x1;
			returnPoint[0][1] = xy1[1] + Math.sqrt(r1 * r1 - (x1 - xy1[0])
					* (x1 - xy1[0]));
			returnPoint[1][0] = x1;
			returnPoint[1][1] = xy1[1] - Math.sqrt(r1 * r1 - (x1 - xy1[0])
					* (x1 - xy1[0]));

			double dist1 = Math.sqrt((xy3[1] - returnPoint[0][1])
					* (xy3[1] - returnPoint[0][1])
					+ (xy3[0] - returnPoint[0][0])
					* (xy3[0] - returnPoint[0][0]));
			if (dist1 < 0) {
				dist1 = -dist1;
			}

			double dist2 = Math.sqrt((xy3[1] - returnPoint[1][1])
					* (xy3[1] - returnPoint[1][1])
					+ (xy3[0] - returnPoint[1][0])
					* (xy3[0] - returnPoint[1][0]));
			if (dist2 < 0) {
				dist2 = -dist2;
			}

			if (dist1 < dist2) {
				inputPoint[0] = returnPoint[0][0];
				inputPoint[1] = returnPoint[0][1];
			} else {

				inputPoint[0] = returnPoint[1][0];
				inputPoint[1] = returnPoint[1][1];
			}

		}
		return inputPoint;

	}

	// 中心点
	public double[] getCentreOfMass(double[] xy1, double[] xy2, double[] xy3) {
		// Plain average of three points into a new array, leaving the inputs untouched; (0,0),
		// (3,0) and (0,3) give (1,1).
		double[] pointOut = { 0, 0 };
		pointOut[0] = (xy1[0] + xy2[0] + xy3[0]) / 3;
		pointOut[1] = (xy1[1] + xy2[1] + xy3[1]) / 3;
		return pointOut;
	}

	// 两点的中点，结果写入第一个数组
	public double[] getMiddlePoint(double[] xy1, double[] xy2) {
		// Because the first array is also the return value, passing a field such as xy1 changes
		// that field, and the caller's result is that same object.
		xy1[0] = (xy1[0] + xy2[0]) / 2;
		xy1[1] = (xy1[1] + xy2[1]) / 2;
		return xy1;
	}

	/**
	 * @param a             第一点
	 * @param b             第二点
	 * @param xy1           圆心
	 * @param r2            圆半径
	 * @return a、b中点与圆上离该中点最近的点之间的中点
	 */
	public double[] getPoint1(double[] a, double[] b, double[] xy1, double r2) {
		double returnPoint[] = getMiddlePoint(a.clone(), b);// a和b的中点
		// getMiddlePoint writes into its first argument, so it gets a copy of a and returnPoint
		// keeps the midpoint. The arrays passed as a and b are then overwritten with the two
		// points on the circle, and a is returned.
		if (returnPoint[0] - xy1[0] == 0) {
			// Vertical case, where the slope cannot be formed. Example: a (0,0), b (4,0), centre
			// (2,5), r2 2 give midpoint (2,0) and circle points (2,7) and (2,3); (2,3) is nearer,
			// and (2,1.5) is returned.
			a[0] = returnPoint[0];
			b[0] = returnPoint[0];
			a[1] = xy1[1] + r2;
			b[1] = xy1[1] - r2;

		} else {
			// k is the slope of the line from the circle centre through the midpoint; the two
			// points at distance r2 along it, either side of the centre, lie on the circle.
			double k = (returnPoint[1] - xy1[1]) / (returnPoint[0] - xy1[0]);
			a[0] = r2 / Math.sqrt(k * k + 1) + xy1[0];
			b[0] = -(r2 / Math.sqrt(k * k + 1)) + xy1[0];
			a[1] = (a[0] - xy1[0]) * k + xy1[1];
			b[1] = (b[0] - xy1[0]) * k + xy1[1];
		}

		// Keep whichever circle point is nearer the midpoint; on a tie the one in a stays.
		if (Math.pow(((a[1]) - returnPoint[1]), 2)
				+ Math.pow(((a[0] - returnPoint[0])), 2) > Math
				.pow(((b[1]) - returnPoint[1]), 2)
				+ Math.pow(((b[0]) - returnPoint[0]), 2)) {
			a[0] = b[0];
			a[1] = b[1];
		}
		a[0] = (returnPoint[0] + a[0]) / 2;
		a[1] = (returnPoint[1] + a[1]) / 2;
		return a;
	}

	/**
	 * @param xy1           一点
	 * @param xy2           圆心
	 * @param r2            圆半径
	 * @return xy1与圆上离xy1最近的点之间的中点
	 */
	public double[] getPoint2(double[] xy1, double[] xy2, double r2) {

		// Works on new arrays, so neither argument changes. The line from centre xy2 through xy1
		// meets the circle twice; the point nearer xy1 is kept and averaged with xy1. Example: xy1
		// (10,0), centre (0,0), r2 4 give (4,0) and (−4,0), (4,0) is kept and (7,0) returned.
		double returnPoint[] = new double[2];
		double returnPoint2[] = new double[2];
		// Equal x means a vertical line, so the candidates are straight above and below the
		// centre; this also covers xy1 equal to xy2, where the distances tie and the upper point
		// is kept.
		if (xy1[0] - xy2[0] == 0) {
			returnPoint[0] = xy1[0];
			returnPoint2[0] = xy1[0];
			returnPoint[1] = xy2[1] + r2;
			returnPoint2[1] = xy2[1] - r2;
		} else {
			double k = (xy1[1] - xy2[1]) / (xy1[0] - xy2[0]);
			returnPoint[0] = r2 / Math.sqrt(k * k + 1) + xy2[0];
			returnPoint2[0] = -(r2 / Math.sqrt(k * k + 1)) + xy2[0];
			returnPoint[1] = (returnPoint[0] - xy2[0]) * k + xy2[1];
			returnPoint2[1] = (returnPoint2[0] - xy2[0]) * k + xy2[1];
		}
		if (Math.pow(((returnPoint[1]) - xy1[1]), 2)
				+ Math.pow(((returnPoint[0] - xy1[0])), 2) > Math
				.pow(((returnPoint2[1]) - xy1[1]), 2)
				+ Math.pow(((returnPoint2[0]) - xy1[0]), 2)) {
			returnPoint[0] = returnPoint2[0];
			returnPoint[1] = returnPoint2[1];
		}
		returnPoint2[0] = (xy1[0] + returnPoint[0]) / 2;
		returnPoint2[1] = (xy1[1] + returnPoint[1]) / 2;
		return returnPoint2;
	}

	// 当两圆相离和外离时比较有用
	// 圆心连线交点对应的点
	public double[] getPoint3(double[] xy1, double r1, double[] xy2, double r2) {
		// returnPoint3 and returnPoint4 first hold candidate points on each circle; returnPoint3
		// is finally reused to carry the result.
		double[] returnPoint3 = new double[2];// 返回点
		double[] returnPoint4 = new double[2];
		double[] returnPoint5 = new double[2];// 圆A上的点
		double[] returnPoint6 = new double[2];// 圆B上的点

		// Vertical centre line: each circle's point toward the other centre is straight up or
		// down, depending on which centre is higher.
		if ((xy2[0] - xy1[0]) == 0) {
			if (xy2[1] > xy1[1]) {
				returnPoint5[0] = xy1[0];
				returnPoint5[1] = xy1[1] + r1;
				returnPoint6[0] = xy2[0];
				returnPoint6[1] = xy2[1] - r2;
			} else {

				returnPoint5[0] = xy1[0];
				returnPoint5[1] = xy1[1] - r1;
				returnPoint6[0] = xy2[0];
				returnPoint6[1] = xy2[1] + r2;
			}
		} else {
			// Example: A (0,0) r1 2 and B (10,0) r2 3 give (2,0) on A and (7,0) on B, so (4.5,0)
			// is returned.
			double k = (xy2[1] - xy1[1]) / (xy2[0] - xy1[0]);
			returnPoint3[0] = r1 / Math.sqrt(k * k + 1) + xy1[0];
			returnPoint4[0] = -(r1 / Math.sqrt(k * k + 1)) + xy1[0];
			returnPoint3[1] = (returnPoint3[0] - xy1[0]) * k + xy1[1];
			returnPoint4[1] = (returnPoint4[0] - xy1[0]) * k + xy1[1];
			// 圆A上取离圆心B近的点
			if (Math.pow(((returnPoint4[1]) - xy2[1]), 2)
					+ Math.pow(((returnPoint4[0] - xy2[0])), 2) > Math
					.pow(((returnPoint3[1]) - xy2[1]), 2)
					+ Math.pow(((returnPoint3[0] - xy2[0])), 2)) {
				returnPoint5[0] = returnPoint3[0];
				returnPoint5[1] = returnPoint3[1];
			} else {
				returnPoint5[0] = returnPoint4[0];
				returnPoint5[1] = returnPoint4[1];
			}
			k = (xy1[1] - xy2[1]) / (xy1[0] - xy2[0]);
			returnPoint3[0] = r2 / Math.sqrt(k * k + 1) + xy2[0];
			returnPoint4[0] = -(r2 / Math.sqrt(k * k + 1)) + xy2[0];
			returnPoint3[1] = (returnPoint3[0] - xy2[0]) * k + xy2[1];
			returnPoint4[1] = (returnPoint4[0] - xy2[0]) * k + xy2[1];

			// 圆B上取离圆心A近的点
			if (Math.pow(((returnPoint4[1]) - xy1[1]), 2)
					+ Math.pow(((returnPoint4[0] - xy1[0])), 2) > Math
					.pow(((returnPoint3[1]) - xy1[1]), 2)
					+ Math.pow(((returnPoint3[0] - xy1[0])), 2)) {
				returnPoint6[0] = returnPoint3[0];
				returnPoint6[1] = returnPoint3[1];
			} else {
				returnPoint6[0] = returnPoint4[0];
				returnPoint6[1] = returnPoint4[1];
			}

		}
		returnPoint3[0] = (returnPoint5[0] + returnPoint6[0]) / 2;
		returnPoint3[1] = (returnPoint5[1] + returnPoint6[1]) / 2;
		return returnPoint3;

	}

	//根据三个圆的位置关系估算定位点
	public double[] getLocation(double ra, double rb, double rc, double LAB,
			double LBC, double LAC) {

		// A flag is 1 when that pair of circles crosses in two points: the distance is below the
		// radius sum and neither radius exceeds the distance plus the other. flag[0] is A–B,
		// flag[1] A–C and flag[2] B–C. Example: ra 3, rb 4, LAB 5 set flag[0]; ra 10, rb 2, LAB 3
		// do not, since 10 > 5 means circle A contains B.
		int[] flag = new int[3];
		flag[0] = 0;
		flag[1] = 0;
		flag[2] = 0;

		if (LAB < (ra + rb) && ra < (LAB + rb) && rb < (LAB + ra)) {
			flag[0] = 1;
		}
		if (LAC < (ra + rc) && ra < (LAC + rc) && rc < (LAC + ra)) {
			flag[1] = 1;
		}
		if (LBC < (rc + rb) && rb < (LBC + rc) && rc < (LBC + rb)) {
			flag[2] = 1;
		}
		double returnPoint1[];
		double returnPoint2[];
		double returnPoint3[];
		// error2 stays the result whenever the chosen layout matches none of its subcases, such as
		// exact tangency, where the strict crossing, apart and containing tests all fail.
		double returnPoint[] = error2;

		if (flag[0] == 1 && flag[1] == 1 && flag[2] == 1) {
			// 三圆相交
			returnPoint1 = getAPointOut(xy1, ra, xy2, rb, xy3, rc);
			returnPoint2 = getAPointOut(xy1, ra, xy3, rc, xy2, rb);
			returnPoint3 = getAPointOut(xy2, rb, xy3, rc, xy1, ra);
			returnPoint = getCentreOfMass(returnPoint1, returnPoint2,
					returnPoint3);
		}

		else if (flag[0] == 0 && flag[1] == 0 && flag[2] == 0) {

			// 三圆相离
			if (LAB > (ra + rb) && LAC > (ra + rc) && LBC > (rc + rb)) {

				// All three pairs apart: centroid of the three gap midpoints from getPoint3.
				returnPoint1 = getPoint3(xy1, ra, xy2, rb);
				returnPoint2 = getPoint3(xy2, rb, xy3, rc);
				returnPoint3 = getPoint3(xy1, ra, xy3, rc);
				returnPoint = getCentreOfMass(returnPoint1, returnPoint2,
						returnPoint3);

			}

			// 两个相离的圆都被第三个圆内含
			else if ((LAB > (ra + rb) && rc > (LAC + ra) && rc > (LBC + rb))
					|| (LAC > (ra + rc) && rb > (LAB + ra) && rb > (LBC + rc))
					|| (LBC > (rc + rb) && ra > (LAB + rb) && ra > (LAC + rc))

			) {

				// getPoint1 writes into its first two arguments, so these calls overwrite the
				// centre fields passed to them, and the result is the first of those field arrays.
				if (LAB > (ra + rb) && rc > (LAC + ra) && rc > (LBC + rb)) {
					returnPoint = getPoint1(xy1, xy2, xy3, rc);
				} else if (LAC > (ra + rc) && rb > (LAB + ra)
						&& rb > (LBC + rc)) {
					returnPoint = getPoint1(xy1, xy3, xy2, rb);
				} else if (LBC > (rc + rb) && ra > (LAB + rb)
						&& ra > (LAC + rc)) {
					returnPoint = getPoint1(xy2, xy3, xy1, ra);
				} else {
					returnPoint = error1;
				}
			}

			// 有两对圆相离，另一对圆内含
			else if ((LAB > (ra + rb) && LBC > (rc + rb) && rc > (LAC + ra))
					|| (LAC > (ra + rc) && LBC > (rc + rb) && rb > (LAB + ra))
					|| (LAB > (ra + rb) && LAC > (ra + rc) && rc > (LBC + rb))
					|| (LAB > (ra + rb) && LBC > (rc + rb) && ra > (LAC + rc))
					|| (LAC > (ra + rc) && LBC > (rc + rb) && ra > (LAB + rb))
					|| (LAB > (ra + rb) && LAC > (ra + rc) && rb > (LBC + rc))) {

				// getMiddlePoint writes into its first argument, so in this and the next subcase
				// the xy1 and xy2 fields themselves receive the midpoints and the result is the
				// xy1 array.
				if (LAB > (ra + rb) && LBC > (rc + rb)) {// 圆A与圆B、圆B与圆C相离
					returnPoint1 = getMiddlePoint(xy1, xy2);
					returnPoint2 = getMiddlePoint(xy2, xy3);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);

				} else if (LAC > (ra + rc) && LBC > (rc + rb)) {// 圆A与圆C、圆B与圆C相离
					returnPoint1 = getMiddlePoint(xy1, xy3);
					returnPoint2 = getMiddlePoint(xy2, xy3);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);
				}

				else if (LAB > (ra + rb) && LAC > (ra + rc)) {// 圆A与圆B、圆A与圆C相离
					// xy1 is copied, since getMiddlePoint writes into its first argument and
					// the next midpoint needs xy1 as it was.
					returnPoint1 = getMiddlePoint(xy1.clone(), xy3);
					returnPoint2 = getMiddlePoint(xy1, xy2);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);
				}
			}

			// 三个圆依次内含

			else if ((rb > (LAB + ra) && rc > (LAC +ra) && rc > (LBC +rb))
					|| (rb > (LBC +rc) && ra > (LAB + rb) && ra > (LAC + rc))
					|| (ra > (LAC + rc) && rb > (LAB + ra) && rb > (LBC + rc))
					|| (ra > (LAB + rb) && rc > (LAC +ra) && rc > (LBC +rb))
					|| (rc > (LBC +rb) && ra > (LAB + rb) && ra > (LAC + rc))
					|| (rc > (LAC +ra) && rb > (LAB + ra) && rb > (LBC +rc))) {

				// 每对圆各求一个点，再取三点的重心
				if (rb > (LAB + ra) && rc > (LAC +ra) && rc > (LBC +rb)) {
					// In each subcase every pair of circles yields one point: from one centre,
					// getPoint2 steps halfway to the other circle, then from there halfway back to
					// the first circle, and the two are averaged; the result is the centroid of
					// the three pair points.
					returnPoint1 = getPoint2(xy1, xy2, rb);
					returnPoint = getPoint2(returnPoint1, xy1, ra);
					returnPoint1 = getMiddlePoint(returnPoint1, returnPoint);

					returnPoint3 = getPoint2(xy1, xy3, rc);
					returnPoint = getPoint2(returnPoint3, xy1, ra);
					returnPoint3 = getMiddlePoint(returnPoint3, returnPoint);

					returnPoint2 = getPoint2(xy2, xy3, rc);
					returnPoint = getPoint2(returnPoint2, xy2, rb);
					returnPoint2 = getMiddlePoint(returnPoint2, returnPoint);

					returnPoint = getCentreOfMass(returnPoint1, returnPoint2,
							returnPoint3);

				}

				else if (rb > (LBC +rc) && ra > (LAB + rb) && ra > (LAC + rc)) {
					returnPoint1 = getPoint2(xy2, xy1, ra);
					returnPoint = getPoint2(returnPoint1, xy2, rb);
					returnPoint1 = getMiddlePoint(returnPoint1, returnPoint);

					returnPoint3 = getPoint2(xy3, xy1, ra);
					returnPoint = getPoint2(returnPoint3, xy3, rc);
					returnPoint3 = getMiddlePoint(returnPoint3, returnPoint);

					returnPoint2 = getPoint2(xy3, xy2, rb);
					returnPoint = getPoint2(returnPoint2, xy3, rc);
					returnPoint2 = getMiddlePoint(returnPoint2, returnPoint);

					returnPoint = getCentreOfMass(returnPoint1, returnPoint2,
							returnPoint3);

				} else if (ra > (LAC + rc) && rb > (LAB + ra) && rb > (LBC + rc)) {
					returnPoint1 = getPoint2(xy1, xy2, rb);
					returnPoint = getPoint2(returnPoint1, xy1, ra);
					returnPoint1 = getMiddlePoint(returnPoint1, returnPoint);

					returnPoint3 = getPoint2(xy3, xy1, ra);
					returnPoint = getPoint2(returnPoint3, xy3, rc);
					returnPoint3 = getMiddlePoint(returnPoint3, returnPoint);

					returnPoint2 = getPoint2(xy3, xy2, rb);
					returnPoint = getPoint2(returnPoint2, xy3, rc);
					returnPoint2 = getMiddlePoint(returnPoint2, returnPoint);

					returnPoint = getCentreOfMass(returnPoint1, returnPoint2,
							returnPoint3);

				} else if (ra > (LAB + rb) && rc > (LAC +ra) && rc > (LBC +rb)) {
					returnPoint3 = getPoint2(xy1, xy3, rc);
					returnPoint = getPoint2(returnPoint3, xy1, ra);
					returnPoint3 = getMiddlePoint(returnPoint3, returnPoint);

					returnPoint2 = getPoint2(xy2, xy3, rc);
					returnPoint = getPoint2(returnPoint2, xy2, rb);
					returnPoint2 = getMiddlePoint(returnPoint2, returnPoint);

					returnPoint1 = getPoint2(xy2, xy1, ra);
					returnPoint = getPoint2(returnPoint1, xy2, rb);
					returnPoint1 = getMiddlePoint(returnPoint1, returnPoint);

					returnPoint = getCentreOfMass(returnPoint1, returnPoint2,
							returnPoint3);

				} else if (rc > (LBC +rb) && ra > (LAB + rb) && ra > (LAC + rc)) {
					returnPoint2 = getPoint2(xy2, xy3, rc);
					returnPoint = getPoint2(returnPoint2, xy2, rb);
					returnPoint2 = getMiddlePoint(returnPoint2, returnPoint);

					returnPoint1 = getPoint2(xy2, xy1, ra);
					returnPoint = getPoint2(returnPoint1, xy2, rb);
					returnPoint1 = getMiddlePoint(returnPoint1, returnPoint);

					returnPoint3 = getPoint2(xy3, xy1, ra);
					returnPoint = getPoint2(returnPoint3, xy3, rc);
					returnPoint3 = getMiddlePoint(returnPoint3, returnPoint);

					returnPoint = getCentreOfMass(returnPoint1, returnPoint2,
							returnPoint3);

				} else if (rc > (LAC +ra) && rb > (LAB + ra) && rb > (LBC +rc)) {
					returnPoint1 = getPoint2(xy1, xy2, rb);
					returnPoint = getPoint2(returnPoint1, xy1, ra);
					returnPoint1 = getMiddlePoint(returnPoint1, returnPoint);

					returnPoint3 = getPoint2(xy1, xy3, rc);
					returnPoint = getPoint2(returnPoint3, xy1, ra);
					returnPoint3 = getMiddlePoint(returnPoint3, returnPoint);

					returnPoint2 = getPoint2(xy3, xy2, rb);
					returnPoint = getPoint2(returnPoint2, xy3, rc);
					returnPoint2 = getMiddlePoint(returnPoint2, returnPoint);

					returnPoint = getCentreOfMass(returnPoint1, returnPoint2,
							returnPoint3);
				}
			}

		}

		else if (flag[0] + flag[1] + flag[2] == 2) {

			// 有两对圆相交，另一对圆内含
			if ((flag[0] == 1 && flag[1] == 1 && (rc > (LBC + rb)))
					|| (flag[0] == 1 && flag[2] == 1 && ra > (LAC + rc))
					|| (flag[1] == 1 && flag[2] == 1 && (rb > (LAB + ra)))
					|| (flag[0] == 1 && flag[1] == 1 && rb > LBC + rc)
					|| (flag[0] == 1 && flag[2] == 1 && rc > (LAC + ra))
					|| (flag[1] == 1 && flag[2] == 1 && ra > (LAB + rb))) {

				// Both crossing pairs share one circle; each getAPointOut picks the crossing
				// nearer the remaining centre, and the result is the midpoint of the two.
				if (flag[0] == 1 && flag[1] == 1) {
					returnPoint1 = getAPointOut(xy1, ra, xy2, rb, xy3, rc);
					returnPoint2 = getAPointOut(xy1, ra, xy3, rc, xy2, rb);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);

				}

				else if (flag[0] == 1 && flag[2] == 1) {
					returnPoint1 = getAPointOut(xy1, ra, xy2, rb, xy3, rc);
					returnPoint2 = getAPointOut(xy2, rb, xy3, rc, xy1, ra);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);

				}

				else if (flag[1] == 1 && flag[2] == 1) {
					returnPoint1 = getAPointOut(xy1, ra, xy3, rc, xy2, rb);
					returnPoint2 = getAPointOut(xy2, rb, xy3, rc, xy1, ra);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);

				}

			}

			// 有两对圆相交，另一对圆相离

			else if ((flag[0] == 1 && flag[1] == 1 && LBC > (rc + rb))
					|| (flag[0] == 1 && flag[2] == 1 && LAC > (ra + rc))
					|| (flag[1] == 1 && flag[2] == 1 && LAB > (ra + rb))) {

				// The same two crossing points as in the containment case above; only the test on
				// the third pair differs.
				if (flag[0] == 1 && flag[1] == 1 && LBC > (rc + rb)) {// 圆A与圆B、圆A与圆C相交，圆B与圆C相离
					returnPoint1 = getAPointOut(xy1, ra, xy2, rb, xy3, rc);
					returnPoint2 = getAPointOut(xy1, ra, xy3, rc, xy2, rb);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);
				} else if (flag[0] == 1 && flag[2] == 1 && LAC > (ra + rc)) {
					returnPoint1 = getAPointOut(xy1, ra, xy2, rb, xy3, rc);
					returnPoint2 = getAPointOut(xy2, rb, xy3, rc, xy1, ra);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);
				} else if (flag[1] == 1 && flag[2] == 1 && LAB > (ra + rb)) {
					returnPoint1 = getAPointOut(xy1, ra, xy3, rc, xy2, rb);
					returnPoint2 = getAPointOut(xy2, rb, xy3, rc, xy1, ra);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);
				}

			}

		}

		// 只有一对圆相交
		else if ((flag[0] + flag[1] + flag[2]) == 1) {
			if ((LAC > (ra + rc) && LBC > (rc + rb))
					|| (LAB > (ra + rb) && LBC > (rc + rb))
					|| (LAB > (ra + rb) && LAC > (ra + rc))) {

				// The crossing pair's point nearer the third centre is pulled halfway toward the
				// third circle by getPoint2, and the two are averaged.
				if (LAC > (ra + rc) && LBC > (rc + rb)) {// 圆A、圆B都与圆C相离
					returnPoint1 = getAPointOut(xy1, ra, xy2, rb, xy3, rc);// 圆A与圆B的交点中靠近圆C的那个
					returnPoint2 = getPoint2(returnPoint1, xy3, rc);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);

				}

				else if (LAB > (ra + rb) && LBC > (rc + rb)) {
					returnPoint1 = getAPointOut(xy1, ra, xy3, rc, xy2, rb);
					returnPoint2 = getPoint2(returnPoint1, xy2, rb);
					returnPoint = getMiddlePoint(returnPoint2, returnPoint1);

				}

				else if (LAB > (ra + rb) && LAC > (ra + rc)) {
					returnPoint1 = getAPointOut(xy2, rb, xy3, rc, xy1, ra);
					returnPoint2 = getPoint2(returnPoint1, xy1, ra);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);

				}

			}

			// 有一个圆内含另外两个圆

			else if ((rb > (LAB + ra) && rb > (LBC +rc))
					|| (ra > (LAB + rb) && ra > (LAC + rc))
					|| (rc > (LBC +rb) && rc > (LAC +ra))) {
				// Same pattern: the two contained circles form the crossing pair, and the
				// containing circle is the one the point is pulled toward.
				if (rb > (LAB + ra) && rb > (LBC +rc)) { // b圆包含a圆和c圆
					returnPoint1 = getAPointOut(xy1, ra, xy3, rc, xy2, rb);
					returnPoint2 = getPoint2(returnPoint1, xy2, rb);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);

				} else if (ra > (LAB + rb) && ra > (LAC + rc)) {// A圆包含B圆和C圆
					returnPoint1 = getAPointOut(xy2, rb, xy3, rc, xy1, ra);
					returnPoint2 = getPoint2(returnPoint1, xy1, ra);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);

				} else if (rc > (LBC +rb) && rc > (LAC +ra)) {// C圆包含A圆和B圆
					returnPoint1 = getAPointOut(xy1, ra, xy2, rb, xy3, rc);
					returnPoint2 = getPoint2(returnPoint1, xy3, rc);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint2);

				}

			}

			// 一对圆相离，另一对圆内含
			else if ((LBC > (rc + rb) && ra > (LAC + rc))
					|| (LAC > (ra + rc) && rb > (LBC + rc))
					|| (LBC > (rc + rb) && ra > (LAB + rb))
					|| (LAB > (ra + rb) && rc > (LBC + rb))
					|| (LAC > (ra + rc) && rb > (LAB + ra))
					|| (LAB > (ra + rb) && rc > (LAC + ra))) {
				// The two tests in each subcase name the pairs that do not cross, so the remaining
				// pair supplies getAPointOut's point, which is then pulled toward the third
				// circle.
				if ((LBC > (rc + rb) && ra > (LAC + rc))
						|| (LAC > (ra + rc) && rb > (LBC + rc))) {
					returnPoint1 = getAPointOut(xy1, ra, xy2, rb, xy3, rc);
					returnPoint3 = getPoint2(returnPoint1, xy3, rc);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint3);
				} else if ((LBC > (rc + rb) && ra > (LAB + rb))
						|| (LAB > (ra + rb) && rc > (LBC + rb))) {
					returnPoint1 = getAPointOut(xy1, ra, xy3, rc, xy2, rb);
					returnPoint3 = getPoint2(returnPoint1, xy2, rb);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint3);
				} else if ((LAC > (ra + rc) && rb > (LAB + ra))
						|| (LAB > (ra + rb) && rc > (LAC + ra))) {
					returnPoint1 = getAPointOut(xy2, rb, xy3, rc, xy1, ra);
					returnPoint3 = getPoint2(returnPoint1, xy1, ra);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint3);
				}
			}

			// 两对圆内含
			else if ((rb > (LAB + ra) && rc > (LAC + ra))
					|| (ra > (LAB + rb) && rc > (LBC + rb))
					|| (ra > (LAC + rc) && rb > (LBC + rc))) {
				// Here both non-crossing pairs contain the same circle, which is the one the point
				// is pulled toward.
				if (rb > (LAB + ra) && rc > (LAC + ra)) {
					returnPoint1 = getAPointOut(xy2, rb, xy3, rc, xy1, ra);
					returnPoint3 = getPoint2(returnPoint1, xy1, ra);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint3);
				} else if (ra > (LAB + rb) && rc > (LBC + rb)) {
					returnPoint1 = getAPointOut(xy1, ra, xy3, rc, xy2, rb);
					returnPoint3 = getPoint2(returnPoint1, xy2, rb);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint3);
				} else if (ra > (LAC + rc) && rb > (LBC + rc)) {
					returnPoint1 = getAPointOut(xy1, ra, xy2, rb, xy3, rc);
					returnPoint3 = getPoint2(returnPoint1, xy3, rc);
					returnPoint = getMiddlePoint(returnPoint1, returnPoint3);
				}
			}

		}

		else {
			returnPoint = error2;
		}

		return returnPoint;
	}

	// 三个定位点的重心
	private double[] getBarycenter(String x, String y, String z) {
		// Averages the three parsed coordinates in float before storing them as doubles; "0,0",
		// "3,0" and "0,3" give (1,1).
		double[] barycenter = new double[2];
		String[] strA = x.split(",");
		String[] strB = y.split(",");
		String[] strC = z.split(",");
		float AX = Float.parseFloat(strA[0]);
		float AY = Float.parseFloat(strA[1]);
		float BX = Float.parseFloat(strB[0]);
		float BY = Float.parseFloat(strB[1]);
		float CX = Float.parseFloat(strC[0]);
		float CY = Float.parseFloat(strC[1]);
		barycenter[0] = (AX + BX + CX) / 3;
		barycenter[1] = (AY + BY + CY) / 3;
		return barycenter;
	}

	private double[] shiftBarycenter(double[] initLocation, BluetoothLE bluetooth1,
			BluetoothLE bluetooth2, BluetoothLE bluetooth3) {
		// Parses bluetooth1's location into a new {x, y} array, the same values getXY gives.
		double[] p = new double[2];
		String[] strA = bluetooth1.getLocation().split(",");
		p[0] = Float.parseFloat(strA[0]);
		p[1] = Float.parseFloat(strA[1]);
		if (p[1] != initLocation[1]) {
		}
		return p;
	}
}
