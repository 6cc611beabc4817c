/*
 * Maps URLs to files inside one cache directory and can empty that directory. The constructor
 * picks the directory once, through initFileCache, and stores it in mCacheDir, which getFile and
 * clear then read. Each public method first checks the static $change field. When that field is
 * set, the call is handed to it as a signature string plus arguments, and the local body is
 * skipped. dispatchInit and access$super route such string-named calls back to the constructor
 * body or to inherited Object methods.
 */
package com.misara.poly.imageLoader;

import android.content.Context;
import android.os.Environment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 类描述： 文件缓存
 */
public class FileCache {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * Assigned only by initFileCache; getFile and clear both resolve against it.
	 */
	private File mCacheDir;

	/**
	 * 构造函数 
	 * @param context 上下文
	 * @param cacheDir 外部存储可用时使用的父目录
	 * @param cacheChildDir 父目录下的缓存子目录名
	 */
	public FileCache(Context context, File cacheDir, String cacheChildDir){
		initFileCache(context, cacheDir, cacheChildDir);
	}

	FileCache(Object[] os, InstantReloadException e) {
		dispatchInit(os, e);
	}
	
	/**
	 * 初始化缓存目录，外部存储不可用时使用应用内部缓存目录
	 */
	private void initFileCache(Context context, File cacheDir, String cacheChildDir) {
		final IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			// $change supplies the argument array and dispatchInit runs with it. This instance is
			// then put in slot 0 before the body call, so the delegate works on the new object.
			Object[] newinitfileCacheArgs = (Object[])incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/imageLoader/FileCache;Landroid/content/Context;Ljava/io/File;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] {null,context, cacheDir, cacheChildDir, new Object[0] });
			Object[] initfileCacheArgs = (Object[]) newinitfileCacheArgs[0];
			dispatchInit(newinitfileCacheArgs, null);
			initfileCacheArgs[0] = this;
			incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/imageLoader/FileCache;Landroid/content/Context;Ljava/io/File;Ljava/lang/String;[Ljava/lang/Object;)V", initfileCacheArgs );
			return;
		}
		// Only the exact mounted state counts; any other state falls back to the app-private cache
		// directory, and cacheChildDir is then ignored.
		if(android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
        	mCacheDir = new File(cacheDir, cacheChildDir);
		} else {
			mCacheDir = context.getCacheDir();
		}
        // mkdirs also creates missing parent directories; its boolean result is not checked.
        if (!mCacheDir.exists()) {
        	mCacheDir.mkdirs();
		}
	}

	/**
	 * 根据构造函数签名的哈希值选择要执行的初始化
	 */
	private void dispatchInit(Object[] os, InstantReloadException e) {
		String s = (String) os[1];
		// Selects by the hash of the name in os[1]: one known value runs initFileCache with os[2]
		// to os[4], another does nothing, and any other throws InstantReloadException.
		switch (s.hashCode()) {
			case -1968665286:
				break;
			case 156055497:
				initFileCache((Context) os[2], (File) os[3], (String) os[4]);
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/misara/poly/imageLoader/FileCache"));
		}
	}
	
	/**
	 * 文件缓存文件
	 * @param url 文件对应的地址
	 * @return 缓存文件，编码失败时为 null
	 */
	public File getFile(String url){
		final IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			return (File)incrementalChange._access$dispatch("getFile.(Ljava/lang/String;)Ljava/io/File;", new Object[]{this, url});
		}
		
        String filename;
        File f = null;
		try {
			filename = URLEncoder.encode(url, "utf-8");
			// Only builds the path; the file need not exist yet.
			f = new File(mCacheDir, filename);
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        
        return f;
    }
	
	/**
	 * 清除缓存文件
	 */
	public void clear(){
		final IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			incrementalChange._access$dispatch("clear.()V", new Object[]{this});
			return;
		}
		
		// listFiles returns null when the directory is missing or cannot be read, which is treated
		// as nothing to clear.
		File[] files = mCacheDir.listFiles();
		if (files == null) {
			return;
		}
		
		// Deletes only direct entries and keeps the directory itself, so paths from getFile stay
		// usable afterwards.
		for(File f : files){
			f.delete();
		}
	}

	/**
	 * 根据方法签名的哈希值调用父类方法
	 */
	public static Object access$super(FileCache cache, String s, Object... os) {
		try {
			Object o;
			// Each case runs the inherited Object method named by s, boxing primitive results and
			// returning null for void ones.
			switch (s.hashCode()) {
				case -2128160755:
					o = cache.super$toString();
					break;
				case -1554832987:
					cache.super$finalize();
					o = null;
					break;
				case -1021472056:
					cache.super$wait(((Number) os[0]).longValue());
					o = null;
					break;
				case 201261558:
					o = cache.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = cache.super$hashCode();
						o = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = cache.super$equals(os[0]);
						o = new Boolean(equals);
						break;
					}
				case 2025021518:
					o = cache.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()), "com/misara/poly/imageLoader/FileCache"));
			}
			return o;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The unchecked cast to T lets a checked exception leave without a throws clause; it always
	 * throws, so no value is ever returned.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each super$ helper calls the Object implementation directly, so access$super can reach it by
	 * name.
	 */
	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long p0) throws InterruptedException {
		super.wait(p0);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object p0) {
		return super.equals(p0);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
