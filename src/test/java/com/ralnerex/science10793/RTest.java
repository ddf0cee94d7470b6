/*
 * Uses reflection to check that each public field in each nested class of R holds an id whose top
 * byte is 0x7f, that one nested class's fields share a second byte no other class uses, and that
 * no id repeats.
 */
package com.ralnerex.science10793;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsKeepPackageTypeAndAreUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                // The null receiver only works for static fields.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field sets the class's type byte; for example, 0x7f020001 yields
                    // 0x02.
                    typeByte = (id >> 16) & 0xff;
                    assertTrue(name, types.add(typeByte));
                }
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
                assertTrue(name, ids.add(id));
            }
        }
    }
}
