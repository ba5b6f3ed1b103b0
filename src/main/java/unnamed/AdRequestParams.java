package unnamed;

/**
 * The parameters of an ad request, as Initializer and AdFactory take them.
 */
public class AdRequestParams {
}
