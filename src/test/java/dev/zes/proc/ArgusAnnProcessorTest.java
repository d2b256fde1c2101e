/*
 * Compiles a generated source file in-process with the JDK compiler and checks which errors the
 * annotation processor reports. Only ERROR diagnostics are kept, each as its line number and
 * message, so warnings and notes do not affect the result, and the expected list must match in
 * both content and order.
 */
package dev.zes.proc;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.Test;

public class ArgusAnnProcessorTest {

    /** Compiles a user's class with the processor found on the class path, as javac finds it. */
    @Test
    public void reportsErrorsOnBadMethodsOnly() throws Exception {
        File dir = Files.createTempDirectory("user").toFile();
        File source = new File(dir, "User.java");
        Files.write(source.toPath(), Arrays.asList(
                "import dev.zes.proc.CustomAnn;",
                "public class User {",
                "    @CustomAnn public void simpleGood() {}",
                "    @CustomAnn public void bad() {}",
                "    @CustomAnn public static void simpleStatic() {}",
                "}"));
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        StandardJavaFileManager files = javac.getStandardFileManager(null, null, null);
        // The relative class path resolves against the working directory, so the test relies on
        // running from the project root with main classes already compiled.
        javac.getTask(null, files, diagnostics, Arrays.asList("-cp", "target/classes", "-d", dir.getPath()),
                null, files.getJavaFileObjects(source)).call();
        List<String> errors = new ArrayList<>();
        for (Diagnostic<? extends JavaFileObject> d : diagnostics.getDiagnostics()) {
            if (d.getKind() == Diagnostic.Kind.ERROR) {
                errors.add(d.getLineNumber() + ": " + d.getMessage(null));
            }
        }
        assertEquals(Arrays.asList("4: method must be start with simple", "5: simple cannot be static"), errors);
    }
}
