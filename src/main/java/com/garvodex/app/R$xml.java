package com.garvodex.app;

/**
 * XML resource IDs. Parse them with Resources.getXml, or refer to them from other resources by
 * name.
 */
public final class R$xml {
  /**
   * The Backup rules.
   */
  public static final int backup_rules=0x7f150000;

  /**
   * The Data extraction rules.
   */
  public static final int data_extraction_rules=0x7f150001;

  /**
   * The File paths.
   */
  public static final int file_paths=0x7f150002;

  /**
   * Not instantiable; constants only.
   */
  private R$xml() {}
}
