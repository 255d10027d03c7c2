/*
 * Pairs a type with a qualifier class to form a value key. of() uses ColorSpaceHint as the default
 * qualifier, which toString leaves out.
 */
package unnamed;

public final class QualifiedType {
    public final Class qualifier;
    public final Class type;
    
    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }
    
    public static QualifiedType of(Class cls) {
        return new QualifiedType(ColorSpaceHint.class, cls);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof; the type and the qualifier must
        // both be equal.
        if (obj == null || QualifiedType.class != obj.getClass()) {
            return false;
        }
        QualifiedType that = (QualifiedType) obj;
        if (this.type.equals(that.type)) {
            return this.qualifier.equals(that.qualifier);
        }
        return false;
    }

    public final int hashCode() {
        // Example: a qualifier hash of 3 and a type hash of 2 give 3 + 62 = 65.
        return this.qualifier.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        Class cls = this.type;
        Class cls2 = this.qualifier;
        // The default qualifier prints the bare type name; any other prints as "@qualifier type".
        if (cls2 == ColorSpaceHint.class) {
            return cls.getName();
        }
        StringBuilder sb = new StringBuilder("@");
        sb.append(cls2.getName());
        sb.append(" ");
        sb.append(cls.getName());
        return sb.toString();
    }
}
