/*
 * Lists the annotation processors that ServiceLoader finds on the classpath and prints each
 * implementation's fully qualified class name.
 */
package dev.zes.proc;

import java.util.Iterator;
import java.util.ServiceLoader;

import javax.annotation.processing.Processor;

public class ProcessorEntry {

    public static void main(String[] args) {
        ProcessorEntry p = new ProcessorEntry();
        p.test();
        // ServiceLoader creates each provider lazily as the iterator advances.
        ServiceLoader<Processor> processors = ServiceLoader.load(Processor.class);
        Iterator<Processor> it = processors.iterator();
        it.forEachRemaining(e-> {
            System.out.printf(e.getClass().getName());
        });

    }
    public void test(){
    }
}
