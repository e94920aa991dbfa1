/*
 * Checks the value class behind LibraryVersion: equal name and version give equal objects and
 * equal hash codes, a change in either part breaks equality, toString names both parts, and a null
 * for either part is refused with a NullPointerException.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AutoValue_LibraryVersionTest {
    @Test
    public void equalValuesAreEqualHashAlikeAndPrint() {
        LibraryVersion glide = new AutoValue_LibraryVersion("glide", "4.11.0");
        assertEquals(glide, new AutoValue_LibraryVersion("glide", "4.11.0"));
        assertEquals(glide.hashCode(), new AutoValue_LibraryVersion("glide", "4.11.0").hashCode());
        assertNotEquals(glide, new AutoValue_LibraryVersion("glide", "4.12.0"));
        assertNotEquals(glide, new AutoValue_LibraryVersion("appcompat", "4.11.0"));
        assertEquals("LibraryVersion{libraryName=glide, version=4.11.0}", glide.toString());
    }

    @Test
    public void nullPartsAreRefused() {
        // The messages are compared exactly, so each must keep naming the part that was null.
        assertEquals("Null libraryName",
                assertThrows(NullPointerException.class, () -> new AutoValue_LibraryVersion(null, "1")).getMessage());
        assertEquals("Null version",
                assertThrows(NullPointerException.class, () -> new AutoValue_LibraryVersion("glide", null)).getMessage());
    }
}
