package json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type T, written as an anonymous subclass (new JsonType&lt;Map&lt;String, String&gt;&gt;() {}) so
 * that its type arguments are kept.
 */
public abstract class JsonType<T> {
    public final Type type;

    protected JsonType() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
