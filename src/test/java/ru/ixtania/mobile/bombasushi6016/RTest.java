/*
 * Runs aapt on the manifest and res directory to write R.java into target, then reflects over each
 * nested class of the compiled R and checks that every field appears there with the same hex
 * value.
 */
package ru.ixtania.mobile.bombasushi6016;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachIdOfR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "AndroidManifest.xml", "-S", "res", "-J", "target", "-F", "target/app.ap_").inheritIO().start();
        assertEquals(0, aapt.waitFor());
        String r = Files.readString(Path.of("target/R.java"));
        assertTrue(r.contains("package " + BuildConfig.APPLICATION_ID + ";"));
        for (Class<?> type : R.class.getClasses()) {
            // Takes the text between this class header and the first closing brace, so it assumes
            // each nested body holds no braces.
            String body = r.split("class " + type.getSimpleName() + " \\{")[1].split("}")[0];
            for (Field field : type.getFields())
                assertTrue(field.getName(), body.contains(" " + field.getName() + "=0x" + Integer.toHexString(field.getInt(null)) + ";"));
        }
    }
}
