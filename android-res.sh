#!/usr/bin/env bash
# 用到支持库 AAR 的模块在 generate-sources 里跑它, 在模块的 target 目录里 (见 pom.xml 的 aar profile):
# 解开 AAR 的类到 classes; 安卓应用模块 (有 AndroidManifest.xml) 再用 aapt 生成 R 和 resources.ap_,
# 并写 Robolectric 的 test_config.properties。
# 参数: 模块目录, 应用包名, aapt 的附加包, framework-res.apk
set -e
shopt -s nullglob
module=$1 package=$2 extra=$3 framework=$4
mkdir -p classes
res=()
for aar in aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done
[ -f "$module/src/main/AndroidManifest.xml" ] || exit 0
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M "$module/src/main/AndroidManifest.xml" -S "$module/src/main/res" "${res[@]}" \
  -I "$framework" -J generated-sources/r -F resources.ap_ --extra-packages "$extra"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$module/src/main/AndroidManifest.xml" "$PWD/resources.ap_" "$package" > test-classes/com/android/tools/test_config.properties
