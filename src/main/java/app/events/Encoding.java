/*
 * Value type wrapping a non-null name. Equality, hash code and text form all depend on that name
 * alone.
 */
package app.events;

public final class Encoding {
    public final String name;

    public Encoding(final String name) {
        // Rejecting null here lets equals and hashCode call methods on name without further null
        // checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) object).name);
    }

    @Override
    public int hashCode() {
        // Combines the name's hash with 1000003 using XOR, so equal names always give equal
        // hashes.
        return 1000003 ^ this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
