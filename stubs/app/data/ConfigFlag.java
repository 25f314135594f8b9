// Stands in for Play services phenotype's PhenotypeFlag.
package app.data;

public class ConfigFlag {
}
