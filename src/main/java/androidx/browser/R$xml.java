package androidx.browser;

/**
 * Xml resource id naming the file paths used for image sharing.
 */
public final class R$xml {
  public static int image_share_filepaths = 2132148232;
}
