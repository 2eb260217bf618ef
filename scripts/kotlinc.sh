#!/bin/bash
# Runs kotlinc 1.3.72 (the embeddable compiler, which the android-extensions plugin fits) over
# target/src and the generated R classes, with the android-extensions and serialization plugins.
# Language and API 1.4 over kotlin-stdlib 1.4.32 (trailing commas, minByOrNull, lowercase, ...).
# Usage: scripts/kotlinc.sh <basedir> <output dir>
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
OUT=$2
T=$BASE/target
K=$T/kotlinc
# kotlinc leaves its own -d directory off the class path: the AAR classes come from target/aar/classes
java -Xmx${KOTLINC_XMX:-10g} -Xss8m -cp "$K/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 1.8 -Xallow-kotlin-package \
  -language-version 1.4 -api-version 1.4 -Xopt-in=kotlin.ExperimentalStdlibApi \
  -Xskip-metadata-version-check -nowarn \
  -d "$OUT" \
  -cp "$T/aar/classes:$(sed "s#[^:]*/android-all-[^:]*\.jar#$T/android-all-compile.jar#" "$T/compile-classpath.txt")" \
  -Xplugin="$K/plugins/kotlin-android-extensions.jar,$K/plugins/kotlin-serialization.jar" \
  -P "plugin:org.jetbrains.kotlin.android:package=ru.cyvatix.base,plugin:org.jetbrains.kotlin.android:variant=main;$BASE/src/main/res,plugin:org.jetbrains.kotlin.android:experimental=true" \
  "$T/src" "$T/generated-sources/r"
# javac 17 rejects the varargs flag that kotlinc puts on synthetic default-argument constructors
java -cp "$T/jetifier/asm-8.0.1.jar" "$BASE/scripts/ClearSyntheticVarargs.java" "$OUT"
