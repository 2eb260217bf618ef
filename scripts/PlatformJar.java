// Makes the copy of Robolectric's android-all jar that kotlinc compiles against. android-all carries the
// framework's own android.annotation.Nullable/NonNull, which Kotlin turns into strict nullability (e.g.
// findViewById returning T?), unlike the SDK's android.jar whose platform annotations give no errors.
// The copy renames the two annotation types (same-length names, so only the class files' constant
// pool strings change), leaving the framework types as platform types. Run as a single-file source program:
//   java scripts/PlatformJar.java <android-all.jar> <out.jar>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.zip.*;

public class PlatformJar {

    /**
     * Each FROM[i] and TO[i] must have equal lengths, since replace copies to.length bytes over
     * the match.
     */
    private static final byte[][] FROM = {
        "Landroid/annotation/Nullable;".getBytes(StandardCharsets.UTF_8),
        "Landroid/annotation/NonNull;".getBytes(StandardCharsets.UTF_8),
    };
    private static final byte[][] TO = {
        "Landroid/annotation/Unmarked;".getBytes(StandardCharsets.UTF_8),
        "Landroid/annotation/Unknown;".getBytes(StandardCharsets.UTF_8),
    };

    public static void main(String[] args) throws IOException {
        // The jar is built under a .tmp name and renamed at the end, so a failed run leaves no
        // partial output under the final name.
        File tmp = new File(args[1] + ".tmp");
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(args[0])));
             ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.setLevel(Deflater.BEST_SPEED);
            // readAllBytes on a ZipInputStream reads only the current entry.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    for (int i = 0; i < FROM.length; i++) replace(data, FROM[i], TO[i]);
                }
                // A new entry with only the name: times, comments and extra fields of the input
                // entry are not kept.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
        if (!tmp.renameTo(new File(args[1]))) throw new IOException("cannot write " + args[1]);
    }

    /**
     * Every match is overwritten in place, left to right. Constant pool strings carry their
     * length, so only same-length names keep the class valid.
     */
    private static void replace(byte[] data, byte[] from, byte[] to) {
        outer:
        for (int i = 0; i <= data.length - from.length; i++) {
            for (int j = 0; j < from.length; j++) {
                if (data[i + j] != from[j]) continue outer;
            }
            System.arraycopy(to, 0, data, i, to.length);
        }
    }
}
