// Stands in for Play services' IObjectWrapper under the name the first commit gives it; hands on to play-services-basement.
package wrapper;

public interface Context2 extends com.google.android.gms.dynamic.IObjectWrapper {
}
