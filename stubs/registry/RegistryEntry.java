// Stand-in for an entry of a library's listener registry.
package registry;

public class RegistryEntry {
}
