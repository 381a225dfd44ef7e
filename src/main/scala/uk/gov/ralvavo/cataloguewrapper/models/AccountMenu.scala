/*
 * Groups the profile, sign-in and sign-out pages for JSON use.
 */
package uk.gov.ralvavo.cataloguewrapper.models

import play.api.libs.json.{Format, Json}

final case class AccountMenu(
  profile: Page,
  signIn: Page,
  signOut: Page
)

object AccountMenu {
  /**
   * JSON keys match field names, and Page needs its own Format in scope.
   */
  given format: Format[AccountMenu] = Json.format[AccountMenu]
}
