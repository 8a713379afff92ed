/*
 * Asserts that every R resource id, with its type and name, appears in aapt's dump of the packaged
 * app.
 */
package com.garvania.extreem.speed.racing;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // Dots become underscores on both sides, so names compare the way R field names spell
        // them.
        String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields include int arrays, which getInt cannot read.
            if (type == R.styleable.class) continue;
            for (Field id : type.getFields()) {
                // For example, id 0x7f010000 for string app_name yields "0x7f010000
                // pkg:string/app_name:".
                String entry = String.format("0x%08x %s:%s/%s:", id.getInt(null),
                        R.class.getPackageName(), type.getSimpleName(), id.getName());
                assertTrue(entry, dump.contains(entry.replace('.', '_')));
            }
        }
    }
}
