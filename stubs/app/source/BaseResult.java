// Stand-in for Coil's sealed FetchResult base as its SourceResult copy extends it.
package app.source;

public abstract class BaseResult {
    protected BaseResult(Object marker) {
    }
}
