import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Build step after kotlinc: Kotlin 1.3.72 marks the synthetic constructor that it adds beside a vararg
 * constructor with default arguments (last parameter DefaultConstructorMarker) as varargs too, and javac 17
 * rejects every class that names such a class ("malformed variable arity method"). This clears the varargs
 * flag on methods whose last parameter is not an array. Usage: java -cp <asm jar> ClearSyntheticVarargs.java <classes dir>
 */
public class ClearSyntheticVarargs {
    /**
     * args[0] is the classes directory; a run without it throws before any file is read.
     */
    public static void main(String[] args) throws IOException {
        List<Path> classes;
        // The walk holds directory handles open, so it is closed before any class is rewritten.
        try (Stream<Path> walk = Files.walk(Paths.get(args[0]))) {
            classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        int fixed = 0;
        for (Path file : classes) {
            byte[] bytes = Files.readAllBytes(file);
            // Bytes 6 and 7 hold the class file's major version, big-endian; a file shorter than 8
            // bytes throws here.
            if (((bytes[6] & 0xff) << 8 | (bytes[7] & 0xff)) > Opcodes.V14) {
                continue; // javac's own output: not Kotlin's, and newer than this ASM reads
            }
            // A one-element array, because the anonymous visitor can only capture effectively
            // final locals.
            boolean[] changed = {false};
            // Flags 0 recompute neither frames nor maximums; only access flags change, so the
            // visited ones stay valid.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM8, writer) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                    Type[] params = Type.getArgumentTypes(descriptor);
                    // A varargs method with no parameters at all also loses the flag.
                    if ((access & Opcodes.ACC_VARARGS) != 0
                            && (params.length == 0 || params[params.length - 1].getSort() != Type.ARRAY)) {
                        access &= ~Opcodes.ACC_VARARGS;
                        changed[0] = true;
                    }
                    return super.visitMethod(access, name, descriptor, signature, exceptions);
                }
            }, 0);
            // Unchanged classes are not written, so their bytes and timestamps stay as kotlinc
            // left them.
            if (changed[0]) {
                Files.write(file, writer.toByteArray());
                fixed++;
            }
        }
        System.out.println("ClearSyntheticVarargs: " + fixed + " classes fixed");
    }
}
