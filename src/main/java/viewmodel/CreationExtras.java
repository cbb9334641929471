/*
 * Holds an insertion-ordered map of extras; EmptyExtras.INSTANCE is one shared subclass instance
 * whose map starts empty.
 */
package viewmodel;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras;
    public CreationExtras()
    {
        extras=new LinkedHashMap();
    }
    public static final class EmptyExtras extends CreationExtras
    {
        public static final EmptyExtras INSTANCE=new EmptyExtras();
    }
}
