/*
 * Opens ShareSDK's one-key share dialog for a post built from a title, text and an image. Both
 * methods build the same post: a fixed suffix is added to the text, and the comment, site name and
 * classic theme are fixed. The image URL is the server address plus imgUrl, and the local image
 * path is imgUrl's last segment under YunTui/Image on external storage. showShare uses one fixed
 * link for the title, page and site links, while showShareGuide uses the caller's siteUrl for all
 * three.
 */
package nwpu.yuntui.util;

import android.content.Context;
import android.os.Environment;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import nwpu.yuntui.application.IPAddress;

public class Share {
	/**
	 * When set, each method passes its call to this object's _access$dispatch and returns without
	 * running its own body.
	 */
	public static transient volatile IncrementalChange $change;

	/**
	 * The instance holds nothing, and both share methods are static, so no instance is needed to
	 * share.
	 */
	public Share() {
		init$0();
	}

	// Used by Instant Run when the constructor is hot-swapped
	Share(Object[] args, InstantReloadException e) {
		init$1(args, e);
	}
	
	public static void showShare(Context mContext, String title, String content, String imgUrl) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("showShare.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", new Object[]{mContext, title, content, imgUrl});
			return;
		}
		// ShareSDK is initialised with the caller's context on each call, before the OnekeyShare
		// is built.
		ShareSDK.initSDK(mContext);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		
		// title标题
		oks.setTitle(title);
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://www.edu.cn");
		// text是分享文本
		oks.setText(content + "(来自云推)");
		// This is plain string concatenation: imgUrl is appended to the server address exactly as
		// given, with no separator added.
		oks.setImageUrl(IPAddress.getIP() + imgUrl);
		// Keeps the text after the last slash as the file name. For example, "/upload/pic/a.jpg"
		// splits into "", "upload", "pic" and "a.jpg", giving a.jpg. A name with no slash is used
		// whole, and split drops a trailing empty piece, so "pic/" gives pic.
		String[] strImg = imgUrl.split("/");
		oks.setImagePath(Environment.getExternalStorageDirectory().getAbsolutePath() 
				+ "/YunTui/Image/" + strImg[strImg.length - 1]);
		oks.setUrl("http://www.edu.cn");
		// comment是我对这条分享的评论
		oks.setComment("我在使用云推，你呢？");
		// site是分享此内容的网站名称
		oks.setSite("云推");
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://www.edu.cn");
		// 启动分享GUI
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		// The dialog is shown last, after every field and the theme are set.
		oks.show(mContext);
	}
	
	/**
	 * Builds the same post as showShare, but siteUrl becomes the title link, the shared page link
	 * and the site link.
	 */
	public static void showShareGuide(Context mContext, String title, String content, String imgUrl, String siteUrl) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("showShareGuide.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", new Object[]{mContext, title, content, imgUrl, siteUrl});
			return;
		}
		ShareSDK.initSDK(mContext);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		
		// title标题
		oks.setTitle(title);
		// titleUrl是标题的网络链接
		oks.setTitleUrl(siteUrl);
		// text是分享文本
		oks.setText(content + "(来自云推)");
		oks.setImageUrl(IPAddress.getIP() + imgUrl);
		String[] strImg = imgUrl.split("/");
		oks.setImagePath(Environment.getExternalStorageDirectory().getAbsolutePath() 
				+ "/YunTui/Image/" + strImg[strImg.length - 1]);
		oks.setUrl(siteUrl);
		// comment是我对这条分享的评论
		oks.setComment("我在使用云推，你呢？");
		// site是分享此内容的网站名称
		oks.setSite("云推");
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl(siteUrl);
		// 启动分享GUI
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		oks.show(mContext);
	}

	// Dispatches super calls by the hash code of the method signature
	public static Object access$super(Share share, String methodName, Object... args) {
		try {
			Object result;
			// An unknown name throws InstantReloadException. Ints and booleans are boxed and void
			// calls return null, so every branch yields an Object.
			switch (methodName.hashCode()) {
				case -2128160755:
					result = share.super$toString();
					break;
				case -1600833221:
					share.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -1554832987:
					share.super$finalize();
					result = null;
					break;
				case -1166127280:
					share.super$notify();
					result = null;
					break;
				case -1021472056:
					share.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case -712101345:
					share.super$notifyAll();
					result = null;
					break;
				case 201261558:
					result = share.super$getClass();
					break;
				case 244142972:
					share.super$wait();
					result = null;
					break;
				case 1403628309: {
					int hashCode = share.super$hashCode();
					result = new Integer(hashCode);
					break;
				}
				case 1814730534: {
					boolean equals = share.super$equals(args[0]);
					result = new Boolean(equals);
					break;
				}
				case 2025021518:
					result = share.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							methodName, Integer.valueOf(methodName.hashCode()), "nwpu/yuntui/util/Share"));
			}
			return result;
		} catch (Throwable undeclared) {
			// Any Throwable, including checked ones from wait, finalize or clone, leaves through
			// rethrow$ unwrapped.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Without $change this does nothing. With it, the dispatcher supplies the constructor
	 * arguments, init$1 runs with them, and the dispatcher then runs the body with this.
	 */
	private void init$0() {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] args = new Object[1];
			args[0] = args;
			init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
		}
		if (change != null) {
			change._access$dispatch("init$body.(Lnwpu/yuntui/util/Share;)V", new Object[]{this});
		}
	}

	/**
	 * args[0] names the constructor and is matched by its hash: one match does nothing, the other
	 * reruns init$0, and any other name throws InstantReloadException.
	 */
	private void init$1(Object[] args, InstantReloadException e) {
		String constructorName = (String) args[0];
		switch (constructorName.hashCode()) {
			case -1968665286:
				break;
			case 1991429233:
				init$0();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						constructorName, Integer.valueOf(constructorName.hashCode()), "nwpu/yuntui/util/Share"));
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable escape without a throws clause.
		throw (T) thrown;
	}

	/**
	 * Each super$ helper calls Object's own implementation on behalf of access$super.
	 */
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
