/*
 * A shared singleton that stands in for AuthorItemBinding.inflate wherever a three-argument
 * function must build an author row's binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * AuthorItemBinding.inflate as a function, for author lists.
 */
public final class AuthorsProvider extends AdaptedFunction implements Function3 {
    /**
     * The arguments describe the referenced method to AdaptedFunction: three parameters, its owner
     * class, its name, its JVM signature, and flags.
     */
    public static final AuthorsProvider INSTANCE = new AuthorsProvider(3, AuthorItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlAdapterPackDetailsAuthorItemBinding;", 0);

    public AuthorsProvider(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return AuthorItemBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
