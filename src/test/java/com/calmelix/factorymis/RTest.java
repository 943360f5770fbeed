/*
 * Checks by reflection that each constant in R's nested classes is an id in the app's package,
 * that each class uses one type byte, that no two classes share a type byte, and that no id
 * repeats. The type-byte map and id set persist across classes, so clashes between classes are
 * caught.
 */
package com.calmelix.factorymis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RTest {

    @Test
    void everyIdIsAnAppIdOfItsClassTypeAndUnique() throws IllegalAccessException {
        Map<Integer, String> typeOwners = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        assertTrue(types.length > 0, "R has no nested id classes");
        for (Class<?> type : types) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // The unsigned shift keeps the top byte positive: 0x7f0a0003 >>> 24 gives 0x7f.
                assertEquals(0x7f, id >>> 24, name + " is outside the app's package");
                int fieldType = (id >>> 16) & 0xff;
                // The first field fixes its class's type byte and registers its owner; later
                // fields only compare against it.
                if (typeByte == null) {
                    typeByte = fieldType;
                    String other = typeOwners.put(typeByte, type.getSimpleName());
                    assertNull(other, type.getSimpleName() + " shares its type byte with " + other);
                }
                assertEquals(typeByte.intValue(), fieldType, name + " has another type byte than its class");
                assertTrue(ids.add(id), name + " repeats id " + Integer.toHexString(id));
            }
            // Still null only when the class declared no fields.
            assertNotNull(typeByte, type.getSimpleName() + " holds no ids");
        }
    }
}
