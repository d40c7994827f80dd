/*
 * Maps a layout id to its binding by reflection, in place of a generated mapper. The layout's
 * resource entry name is turned into a class name in the binding package, and that class's
 * (DataBindingComponent, View) constructor builds the binding. Tag lookups and BR names are not
 * handled.
 */
package androidx.databinding;

import android.view.View;

/**
 * DataBindingUtil loads this class; the data-binding compiler normally generates it. Each layout
 * maps to its binding class by name (activity_main -> com.jallenia.screen.databinding.ActivityMainBinding),
 * built through its (DataBindingComponent, View) constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String PACKAGE = "com.jallenia.screen.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        StringBuilder name = new StringBuilder(PACKAGE);
        // Example: fragment_match_air splits into fragment, match and air, which become
        // FragmentMatchAir. Empty parts, such as those from doubled underscores, are skipped.
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(name.append("Binding").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // By this point name already ends in Binding, because append changed the builder in
            // place.
            throw new IllegalArgumentException("no binding for layout " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view is bound, so an empty array throws ArrayIndexOutOfBoundsException.
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
