# Packages the manifest and resources at R.java's ids: $1 is android-all's jar, $2 androidx.test monitor's aar.
set -e
g=target/res
rm -rf $g && mkdir -p $g/raw $g/drawable $g/values target/monitor
npm ci
for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf \
    node_modules/@react-navigation/elements/lib/module/assets/*-{icon,mask}.png; do
  case $f in *.ttf) t=raw ;; *) t=drawable ;; esac
  cp $f $g/$t/$(echo ${f%.*} | tr A-Z/ a-z_ | tr -cd a-z0-9_).${f##*.}
done
awk '/class/ { t = $5 } / int / { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/calrodor/credwork/R.java > $g/values/public.xml
(cd target/monitor && jar xf $2 classes.jar)
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $g --auto-add-overlay -I $1 -F target/resources.ap_
