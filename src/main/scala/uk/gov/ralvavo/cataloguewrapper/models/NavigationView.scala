/*
 * Bundles a menu view model with its search terms, with a derived Play JSON format and an empty
 * default.
 */
package uk.gov.ralvavo.cataloguewrapper.models

import play.api.libs.json.{Format, Json}

final case class NavigationView(
  menu: ViewModel,
  searchIndex: Seq[SearchTerm]
)

object NavigationView {
  /**
   * Derived from the field names, so renaming a field changes the JSON keys.
   */
  given Format[NavigationView] = Json.format[NavigationView]

  val empty: NavigationView = NavigationView(
    menu = ViewModel.empty,
    searchIndex = Seq.empty
  )
}
