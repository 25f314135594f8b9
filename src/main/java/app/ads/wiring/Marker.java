package app.ads.wiring;

public interface Marker {}
