/*
 * Captures everything ProcessorEntry.main prints and checks that the output names the processor
 * class.
 */
package dev.zes.proc;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ProcessorEntryTest {

    @Test
    public void listsArgusAnnProcessor() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        // Restoring System.out in finally keeps later tests printing to the console even if main
        // throws.
        try {
            ProcessorEntry.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("dev.zes.proc.ArgusAnnProcessor"));
    }
}
