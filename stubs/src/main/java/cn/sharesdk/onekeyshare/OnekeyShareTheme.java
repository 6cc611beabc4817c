package cn.sharesdk.onekeyshare;

/**
 * 替身: ShareSDK 一键分享界面的样式。替身只有一种样式 (一个对话框)。
 */
public enum OnekeyShareTheme {
    CLASSIC
}
