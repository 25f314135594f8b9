// Stands in for a library object that ActionDispatcher kind 8 holds.
package app.model;

public class DispatchModel {
}
