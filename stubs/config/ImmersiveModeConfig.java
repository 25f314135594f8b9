// Stands in for a Google Mobile Ads immersive-mode configuration parcel.
package config;

public class ImmersiveModeConfig {
}
