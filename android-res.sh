#!/usr/bin/env bash
# 安卓应用模块的资源步骤, 在模块的 target 目录里运行 (见 pom.xml 的 android-app profile):
# 解开支持库 AAR 到 classes, 用 aapt 生成 R 和 resources.ap_, 写 Robolectric 的 test_config.properties。
# 参数: 模块目录, 应用包名, aapt 的附加包, framework-res.apk
set -e
module=$1 package=$2 extra=$3 framework=$4
mkdir -p classes generated-sources/r test-classes/com/android/tools
res=()
for aar in aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done
aapt package -f -m --auto-add-overlay -M "$module/src/main/AndroidManifest.xml" -S "$module/src/main/res" "${res[@]}" \
  -I "$framework" -J generated-sources/r -F resources.ap_ --extra-packages "$extra"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$module/src/main/AndroidManifest.xml" "$PWD/resources.ap_" "$package" > test-classes/com/android/tools/test_config.properties
