package uk.gov.ralvavo.cataloguewrapper.models

/**
 * The menu a host hands to StandardCatalogueLayout: brand, top-level links and account menu.
 */
final case class BannerMenu(
  brand: Page,
  topLevelLinks: Seq[TopLevelLink],
  accountMenu: Option[AccountMenu]
)
