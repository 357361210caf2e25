// Stand-in for the kernel's so.kernel.client.ClientDocument: the client rules of a document (initRules found by reflection).
package so.kernel.client;

public class ClientDocument {
}
