// Stands in for Play services App Set ID's internal GmsClient (play-services-appset, no registry serves it here).
package appset;

public class AppSetClient extends services.ServiceClient {
}
