package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds a list of items. */
public class ListHolder<T> {
    public final List<T> items = new ArrayList<>();
}
