package uk.gov.ralvavo.cataloguewrapper.models

/**
 * A menu with each kind of top-level link and dropdown item, for the model and view tests.
 */
object MenuFixture {
  def page(id: String, href: Option[String] = None, external: Boolean = false): Page =
    Page(id, id.capitalize, href, external)

  val menu: BannerMenu = BannerMenu(
    brand = page("brand", Some("/home")),
    topLevelLinks = Seq(
      TopLevelLink("plain", "Plain", Some("/plain"), None),
      TopLevelLink("split", "Split", Some("/split"), Some(MenuDropdown(Seq(
        page("internal", Some("/internal")),
        Separator,
        page("external", Some("https://example.org/docs"), external = true),
        page("nohref")
      )))),
      TopLevelLink("only", "Only", None, Some(MenuDropdown(Seq(page("onlyitem", Some("/only")))))),
      TopLevelLink("nowhere", "Nowhere", None, None)
    ),
    accountMenu = Some(AccountMenu(
      profile = page("profile", Some("/users/{username}")),
      signIn = page("signin", Some("/sign-in")),
      signOut = page("signout", Some("/sign-out"))
    ))
  )
}
