package uk.gov.ralvavo.cataloguewrapper.models

import play.api.libs.json.{Format, Json}

/**
 * The menu as CatalogueMenuBar renders it, with each top-level link's active flags set.
 */
final case class ViewModel(
  brand: Page,
  topLevelLinks: Seq[TopLevelLink],
  accountMenu: Option[AccountMenu]
)

object ViewModel {
  given format: Format[ViewModel] = Json.format[ViewModel]

  val empty: ViewModel = ViewModel(
    brand = Page(id = "", name = "", href = None, external = false),
    topLevelLinks = Seq.empty,
    accountMenu = None
  )

  /**
   * A link is active when activeItemId is its id, and its dropdown is active when activeItemId is
   * the id of a page in that dropdown.
   */
  def from(menu: BannerMenu, activeItemId: Option[String]): ViewModel =
    ViewModel(
      brand = menu.brand,
      topLevelLinks = menu.topLevelLinks.map { link =>
        link.copy(
          isActive = activeItemId.contains(link.id),
          isDropdownActive = link.dropdown.exists(_.items.flatMap(_.asPage).exists(page => activeItemId.contains(page.id)))
        )
      },
      accountMenu = menu.accountMenu
    )
}
