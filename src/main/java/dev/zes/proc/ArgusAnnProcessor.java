/*
 * Checks every method marked with CustomAnn at compile time. init keeps the compiler's Messager.
 * process walks the round's annotated elements and passes each method to checkMethod, which
 * reports rule breaks through printError. An ERROR diagnostic fails the compilation but does not
 * stop the checks, so one method can get both errors.
 */
package dev.zes.proc;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

/**
 * Annotation Processor
 */
@SupportedSourceVersion(SourceVersion.RELEASE_8)
@SupportedAnnotationTypes("dev.zes.proc.CustomAnn")
public class ArgusAnnProcessor extends AbstractProcessor {

    /**
     * Set in init, which the compiler calls before any process round.
     */
    private Messager messager;

    @Override
    public void init(ProcessingEnvironment processingEnv) {
        messager = processingEnv.getMessager();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {

        Set<? extends Element> annotatedElmts = roundEnv.getElementsAnnotatedWith(CustomAnn.class);
        for (Element e : annotatedElmts) {
            // The annotation's target already limits it to methods, and this test also guards the
            // cast below.
            if (e.getKind() == ElementKind.METHOD) {
                checkMethod((ExecutableElement) e);
            }
        }
        // Returning false leaves CustomAnn unclaimed, so other processors may also handle it.
        return false;

    }

    /**
     * Reports an error unless the method name starts with "simple" and the method is not static.
     *
     * @param method the annotated method to check
     */
    private void checkMethod(ExecutableElement method) {
        System.out.println("Checking method Signature...............");
        String name = method.getSimpleName().toString();
        // Case-sensitive prefix test: "simpleRun" passes, while "SimpleRun" or "run" fails.
        if (!name.startsWith("simple")){
            printError(method, "method must be start with simple");
        }
        if (method.getModifiers().contains(Modifier.STATIC)) {
            printError(method, "simple cannot be static");
        }

    }

    private void printError(Element e, String message) {
        messager.printMessage(Diagnostic.Kind.ERROR, message, e);
    }

}
