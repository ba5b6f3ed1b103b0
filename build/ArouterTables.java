/*
 * Runs two passes over one class output folder, always in the order main calls them: generate,
 * then register. generate picks compiled classes whose bytes name an ARouter annotation and runs
 * ARouter's processor on them. It then compiles the processor's sources back into that folder.
 * register reads the routes package of the same folder, so it finds the tables generate just
 * compiled along with any already there. It then rewrites LogisticsCenter from a saved copy, so
 * repeated builds give the same result.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step run by Maven in process-classes (see pom.xml). Arguments: the class output, the
 * folder for generated sources, the compile class path.
 *
 * 1. Runs ARouter's annotation processor over the compiled classes (Java and Kotlin alike) that
 *    carry @Route, @Autowired or @Interceptor, and compiles the tables and injectors it writes.
 * 2. Does what ARouter's Gradle register plugin does on Android: inserts a register("...") call for
 *    every route table (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*) into
 *    LogisticsCenter.loadRouterMap(), so that ARouter.init() loads them without scanning dex files.
 */
public class ArouterTables {
    /**
     * Slash form serves both as a folder under the class output and, with '/' turned into '.', as
     * the package of each table, e.g. ARouter$$Root$$app.class becomes
     * com.alibaba.android.arouter.routes.ARouter$$Root$$app.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";
    /**
     * Internal name: used as the class file path and as the owner of the inserted INVOKESTATIC
     * register calls.
     */
    private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    /**
     * Type descriptors as they sit in a class file's constant pool; isAnnotated matches raw bytes
     * against them.
     */
    private static final String[] ANNOTATIONS = {
            "Lcom/alibaba/android/arouter/facade/annotation/Route;",
            "Lcom/alibaba/android/arouter/facade/annotation/Autowired;",
            "Lcom/alibaba/android/arouter/facade/annotation/Interceptor;"};

    public static void main(String[] args) throws IOException {
        // Positional arguments; fewer than three throw ArrayIndexOutOfBoundsException before
        // anything is touched.
        Path classes = Path.of(args[0]);
        Path generated = Path.of(args[1]);
        String classpath = args[2];
        // Must precede register, which only sees tables that are already compiled into classes.
        generate(classes, generated, classpath);
        register(classes);
    }

    private static void generate(Path classes, Path generated, String classpath) throws IOException {
        List<String> annotated;
        try (Stream<Path> files = Files.walk(classes)) {
            // Files with '$' (nested and anonymous classes) and anything under ARouter's own
            // package, including tables from an earlier run, are not handed to the processor.
            annotated = files.filter(p -> p.toString().endsWith(".class") && !p.getFileName().toString().contains("$"))
                    .filter(p -> !classes.relativize(p).toString().startsWith("com/alibaba/android/arouter/"))
                    .filter(ArouterTables::isAnnotated)
                    .map(p -> {
                        String rel = classes.relativize(p).toString();
                        // Turns a relative path into a binary name, e.g. com/x/MainActivity.class
                        // to com.x.MainActivity; javac processes compiled classes named this way.
                        return rel.substring(0, rel.length() - ".class".length()).replace(File.separatorChar, '.');
                    })
                    .sorted()
                    .collect(Collectors.toList());
        }
        // Emptied on every run, so sources left from classes that lost their annotations are not
        // compiled again.
        deleteTree(generated);
        Files.createDirectories(generated);
        // Nothing to process: the folder stays empty, and register still runs on whatever tables
        // exist.
        if (annotated.isEmpty()) {
            return;
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Class output first, so javac resolves the annotated classes from it.
        String cp = classes + File.pathSeparator + classpath;
        // -proc:only runs the processor without compiling anything; -s decides where its sources
        // land.
        List<String> options = new ArrayList<>(List.of("-proc:only", "-implicit:none", "-nowarn",
                "-AAROUTER_MODULE_NAME=app", "-classpath", cp, "-s", generated.toString()));
        options.addAll(annotated);
        // The processor looks up android.support.v4.app.Fragment, which an AndroidX class path
        // lacks (on Android, Jetifier rewrites that name in the processor). A placeholder type,
        // seen only by this processing run, lets it work; no AndroidX fragment uses @Autowired.
        Path support = Files.createTempDirectory("arouter-support");
        Path fragment = support.resolve("android/support/v4/app/Fragment.java");
        Files.createDirectories(fragment.getParent());
        Files.writeString(fragment, "package android.support.v4.app;\npublic class Fragment {}\n");
        options.add(fragment.toString());
        // Null streams make javac use the standard ones; any non-zero result means errors and
        // stops the build.
        if (javac.run(null, null, null, options.toArray(new String[0])) != 0) {
            throw new IllegalStateException("ARouter's processor failed");
        }
        List<String> sources;
        try (Stream<Path> files = Files.walk(generated)) {
            sources = files.filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
        }
        // Second pass: -proc:none keeps the processor off its own output, and -d writes the tables
        // beside the app classes, where register looks.
        List<String> compile = new ArrayList<>(List.of("-proc:none", "-nowarn", "--release", "17",
                "-classpath", cp, "-d", classes.toString()));
        compile.addAll(sources);
        if (javac.run(null, null, null, compile.toArray(new String[0])) != 0) {
            throw new IllegalStateException("compiling ARouter's tables failed");
        }
        System.out.println("arouter: " + annotated.size() + " annotated classes, " + sources.size() + " generated sources");
    }

    private static boolean isAnnotated(Path file) {
        try {
            // ISO-8859-1 maps each byte to one char, so an ASCII descriptor is found in the raw
            // file without parsing. A match anywhere in the file counts.
            String text = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
            for (String annotation : ANNOTATIONS) {
                if (text.contains(annotation)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            // Wrapped because the stream filter calling this cannot throw a checked exception.
            throw new IllegalStateException(e);
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                // Reverse order puts children before their parent, so each directory is empty when
                // it is deleted.
                for (Path p : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(p);
                }
            }
        }
    }

    private static void register(Path classes) throws IOException {
        Path routes = classes.resolve(ROUTES);
        Path center = classes.resolve(CENTER + ".class");
        if (!Files.isDirectory(routes) || !Files.isRegularFile(center)) {
            System.out.println("arouter: no route tables or no LogisticsCenter, nothing to register");
            return;
        }
        List<String> tables;
        try (Stream<Path> files = Files.list(routes)) {
            // Only Root, Providers and Interceptors tables match, with no '$' after the module
            // part; ARouter$$Group$$ names are left out.
            tables = files.map(p -> p.getFileName().toString())
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class"))
                    .map(n -> (ROUTES + n.substring(0, n.length() - ".class".length())).replace('/', '.'))
                    .sorted()
                    .collect(Collectors.toList());
        }
        // Each build starts from the class as the AAR ships it, kept beside it the first time.
        Path pristine = classes.resolve(CENTER + ".class.orig");
        // Copied only once; later builds start from this copy, so register calls are never added
        // twice.
        if (!Files.exists(pristine)) {
            Files.copy(center, pristine);
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(pristine));
        // Flags 0 means max stack and frames are not recomputed, which is why visitMaxs is
        // adjusted by hand below.
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, descriptor, signature, exceptions);
                // Every other method passes through unchanged.
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // Calls go before each void RETURN in loadRouterMap; a method with several
                        // returns gets the full list at each one.
                        if (opcode == Opcodes.RETURN) {
                            for (String table : tables) {
                                super.visitLdcInsn(table);
                                // ldc pushes one string and the static call pops it, so the stack
                                // is empty again at the RETURN and no frame changes.
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        // Each ldc needs one stack slot; an empty method may declare zero.
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        // Overwrites the class in place; the .orig copy keeps the unmodified bytes.
        Files.write(center, writer.toByteArray());
        System.out.println("arouter: " + tables.size() + " route tables registered: " + tables);
    }
}
