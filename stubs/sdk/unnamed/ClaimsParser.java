// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): a JWT claims parser (jjwt's, looked up by name).
package unnamed;

public interface ClaimsParser {
}
