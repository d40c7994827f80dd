// Stand-in for the list-adapter library's item provider (one view type of a BaseProviderMultiAdapter),
// under the name the app's ClickHandler uses.
package unnamed;

public abstract class ItemProvider {
}
