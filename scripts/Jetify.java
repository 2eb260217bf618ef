// Jetifies one library archive (.jar or .aar): rewrites its android.support / android.arch
// references to their AndroidX names with jetifier-processor's default mapping, the work that the
// Android Gradle plugin's "enableJetifier" does. Run as a single-file source program:
//   java -cp "<jetifier-processor 1.0.0-beta10 and its dependencies>/*" scripts/Jetify.java <in.jar|in.aar> <out>
// The output is written even when nothing needed rewriting (a plain copy then).
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import com.android.tools.build.jetifier.processor.TransformationResult;

import java.io.File;
import java.util.Collections;

public class Jetify {

    public static void main(String[] args) {
        // Usage and same-path errors exit with 2; missing input, config or output exit with 1.
        if (args.length != 2) {
            System.err.println("usage: java -cp <jetifier jars> Jetify.java <in.jar|in.aar> <out>");
            System.exit(2);
        }
        // Both paths are made absolute so that "a.jar" and the same file named from the current
        // directory compare equal.
        File in = new File(args[0]).getAbsoluteFile();
        File out = new File(args[1]).getAbsoluteFile();
        if (!in.isFile()) {
            System.err.println("Jetify: no such file: " + in);
            System.exit(1);
        }
        // Only the path text is compared, not the file it names.
        if (out.equals(in)) {
            System.err.println("Jetify: the output must differ from the input");
            System.exit(2);
        }
        // A null config means jetifier-core's default config was not found on the class path;
        // nothing is processed then.
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        if (config == null) {
            System.err.println("Jetify: jetifier-core's default config is missing from the class path");
            System.exit(1);
        }
        // As jetifier-standalone does by default: forward mode (support -> androidx), the support
        // library itself is not being rewritten, types missing from the map fall back to a package
        // prefix rule, signatures are kept, and entry timestamps are kept as they were.
        Processor processor = Processor.Companion.createProcessor4(
                config,
                /* reversedMode */ false,
                /* rewritingSupportLib */ false,
                /* useFallbackIfTypeIsMissing */ true,
                /* allowAmbiguousPackages */ false,
                /* stripSignatures */ false,
                /* dataBindingVersion */ null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // Passing false for skipLibsWithAndroidXReferences means libraries that already use
        // androidx names are still rewritten.
        TransformationResult result = processor.transform2(
                Collections.singleton(new FileMapping(in, out)),
                /* copyUnmodifiedLibsAlso */ true,
                /* skipLibsWithAndroidXReferences */ false);
        // The output file itself is checked, so a run that produced nothing fails even when
        // transform2 returned normally.
        if (!out.isFile()) {
            System.err.println("Jetify: no output written for " + in);
            System.exit(1);
        }
        System.out.println("Jetify: " + in.getName() + " -> " + out
                + (result.getNumberOfLibsModified() > 0 ? " (rewritten)" : " (nothing to rewrite, copied)"));
    }
}
