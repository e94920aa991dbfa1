/*
 * Immutable pair of a library name and a version, both required to be non-null. Equality, hash
 * code and printed form all come from exactly these two strings, so instances with equal fields
 * can stand in for one another, for example as map keys.
 */
package app.library;

public final class AutoValue_LibraryVersion extends LibraryVersion {
    public final String libraryName;
    public final String version;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoValue_LibraryVersion) {
            AutoValue_LibraryVersion other = (AutoValue_LibraryVersion) o;
            // Field-by-field string equality, so two instances built from equal strings compare
            // equal even when they are distinct objects.
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    public AutoValue_LibraryVersion(String libraryName, String version) {
        // Nulls are rejected up front, which is why equals and hashCode can call methods on both
        // fields without null checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public int hashCode() {
        // Equal name and version always give the same hash, which keeps this consistent with
        // equals.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
