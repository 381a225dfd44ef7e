/*
 * Renders a Bootstrap navbar as HTML from a ViewModel: a brand link, one list entry per top-level
 * link, a search bar from CatalogueSearchBar, a search icon and an account area. The account area
 * depends on the request session's "username". When it is present, the area is a dropdown with the
 * user's name, a profile link and optionally a sign-out link. When it is absent, the area is a
 * sign-in link. Dropdown contents come from renderDropdownItems, which marks the item whose id
 * equals activeItemId. render and f are alternative entry points that both call apply, and output
 * joins raw markup with displayed values, so model text is HTML-escaped while the literal markup
 * is not.
 */
package uk.gov.ralvavo.cataloguewrapper.views.html

import play.api.i18n.Messages

import java.net.URLEncoder
import play.api.mvc.RequestHeader
import uk.gov.ralvavo.cataloguewrapper.models._

/**
 * Twirl template object whose Template7 type parameters mirror apply's five explicit and two
 * implicit parameters, with HTML as the result.
 */
object CatalogueMenuBar
    extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable, _root_.play.twirl.api.Format[
      play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat)
    with _root_.play.twirl.api.Template7[ViewModel, Option[
      String],
    String, Int, Boolean, RequestHeader, Messages, play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the whole navbar as one Seq that the display call concatenates in order. activeItemId
   * defaults to no active dropdown item and showSignOut defaults to true. quickSearchUrl and
   * minSearchLen are passed unchanged to CatalogueSearchBar, and the implicit request supplies the
   * session read for the account area.
   */
  def apply(
    menu: ViewModel,
    activeItemId: Option[String] = None,
    quickSearchUrl: String,
    minSearchLen: Int,
    showSignOut: Boolean = true
  )(
    implicit request: RequestHeader,
    messages: Messages
  ): play.twirl.api.HtmlFormat.Appendable = {

    // The brand anchor falls back to "/" when the brand has no href, so it always has a link
    // target.
    _display_(
      Seq[Any](
        format.raw("""
"""),
        format.raw("""

"""),
        format.raw(
          """<nav class="navbar navbar-expand-md navbar-dark bg-black">
  <div class="container">
    <a class="navbar-brand" href=""""),
        _display_(menu.brand.href.getOrElse("/")),
        format.raw("""">
      """),
        _display_(menu.brand.name),
        format.raw("""
    """),
        format.raw("""</a>

    <button
        class="navbar-toggler"
        type="button"
        data-bs-toggle="collapse"
        data-bs-target="#main-menu"
        aria-controls="main-menu"
        aria-expanded="false"
        aria-label="Toggle navigation"
        >
        <span class="navbar-toggler-icon"></span>
    </button>

    <div class="collapse navbar-collapse" id="main-menu">
      <ul id="main-menu-bar" class="navbar-nav me-auto mb-2 mb-md-0">

        """),
        _display_(
          menu.topLevelLinks.map { topLevelLink =>
            // Each top-level link is rendered by matching on whether it has an href and whether it
            // has a dropdown, and the list items keep the order of menu.topLevelLinks.
            _display_(Seq[Any](format.raw("""
          """), _display_(

              (topLevelLink.href, topLevelLink.dropdown) match {
                // A link with both an href and a dropdown gets an anchor to the page plus a
                // separate toggle button for the menu. The anchor is active when either the link
                // or its dropdown is active, but the toggle is active only for the dropdown. Ids
                // append "-link" and "-dropdown" to the link id, so "docs" yields "docs-link" and
                // "docs-dropdown", and the list's aria-labelledby points at the button.
                case (Some(href), Some(dropdown)) =>
                  _display_(Seq[Any](
                    format.raw("""
              """),
                    format.raw("""<li class="nav-item dropdown catalogue-nav-split">
                <a
                  id=""""),
                    _display_(topLevelLink.id),
                    format.raw("""-link"
                  class="nav-link catalogue-nav-split-link """),
                    _display_(if (topLevelLink.isActive || topLevelLink.isDropdownActive) {
                      // The else branch gives null, which the display call renders as empty, so
                      // the class list simply lacks "active".
                      _display_(Seq[Any](format.raw("active")))
                    } else null),
                    format.raw(""""
                  href=""""),
                    _display_(href),
                    format.raw(""""
                >
                  """),
                    _display_(topLevelLink.name),
                    format.raw("""
                """),
                    format.raw("""</a>

                <button
                  id=""""),
                    _display_(topLevelLink.id),
                    format.raw("""-dropdown"
                  class="nav-link dropdown-toggle catalogue-nav-split-toggle """),
                    _display_(if (topLevelLink.isDropdownActive) {
                      _display_(Seq[Any](format.raw("active")))
                    } else null),
                    format.raw(""""
                  type="button"
                  data-bs-toggle="dropdown"
                  aria-expanded="false"
                  aria-label="Open """),
                    _display_(topLevelLink.name),
                    format.raw(""" """),
                    format.raw("""menu"
                >
                  <span class="visually-hidden">Open """),
                    _display_(topLevelLink.name),
                    format.raw(""" """),
                    format.raw("""menu</span>
                </button>

                <ul class="dropdown-menu" aria-labelledby=""""),
                    _display_(topLevelLink.id),
                    format.raw("""-dropdown">
                  """),
                    _display_(renderDropdownItems(activeItemId)(dropdown)),
                    format.raw("""
                """),
                    format.raw("""</ul>
              </li>
            """)
                  ))
                // For a dropdown without an href, the button is the only control and shows the
                // name as its visible text. Unlike the split case, it has no "-link" anchor and no
                // visually hidden "Open … menu" text or aria-label.
                case (None, Some(dropdown)) =>
                  _display_(Seq[Any](
                    format.raw("""
              """),
                    format.raw("""<li class="nav-item dropdown">
                <button
                  id=""""),
                    _display_(topLevelLink.id),
                    format.raw("""-dropdown"
                  class="nav-link dropdown-toggle """),
                    _display_(if (topLevelLink.isDropdownActive) {
                      _display_(Seq[Any](format.raw("active")))
                    } else null),
                    format.raw(""""
                  type="button"
                  data-bs-toggle="dropdown"
                  aria-expanded="false"
                >
                  """),
                    _display_(topLevelLink.name),
                    format.raw("""
                """),
                    format.raw("""</button>

                <ul class="dropdown-menu" aria-labelledby=""""),
                    _display_(topLevelLink.id),
                    format.raw("""-dropdown">
                  """),
                    _display_(renderDropdownItems(activeItemId)(dropdown)),
                    format.raw("""
                """),
                    format.raw("""</ul>
              </li>
            """)
                  ))
                // For a plain link without a dropdown, the active state comes from isActive alone
                // and renderDropdownItems is not called.
                case (Some(href), None) =>
                  _display_(Seq[Any](
                    format.raw("""
              """),
                    format.raw("""<li class="nav-item">
                <a id=""""),
                    _display_(topLevelLink.id),
                    format.raw("""-link" class="nav-link """),
                    _display_(if (topLevelLink.isActive) {
                      _display_(Seq[Any](format.raw("active")))
                    } else null),
                    format.raw("""" href=""""),
                    _display_(href),
                    format.raw("""">
                  """),
                    _display_(topLevelLink.name),
                    format.raw("""
                """),
                    format.raw("""</a>
              </li>
            """)
                  ))
                // A link with neither an href nor a dropdown yields Unit, which the display call
                // renders as nothing, so the entry is dropped instead of failing the match.
                case _ => ()

              }
            ), format.raw("""
        """)))
          }
        ),
        format.raw("""
      """),
        format.raw("""</ul>

      """),
        format.raw("""
      """),
        _display_(CatalogueSearchBar(quickSearchUrl, minSearchLen)),
        format.raw("""

      """),
        format.raw(
          """<ul class="navbar-nav">
        <li class="nav-item">
          <a id="searchicon" class="nav-link" href="#" title="Search">
            <svg xmlns="http://www.w3.org/2000/svg" width="16" height="16" fill="currentColor" viewBox="0 0 16 16" aria-hidden="true">
              <path d="M11.742 10.344a6.5 6.5 0 1 0-1.397 1.398h-.001q.044.06.098.115l3.85 3.85a1 1 0 0 0 1.415-1.414l-3.85-3.85a1 1 0 0 0-.115-.099zm-5.242 1.156a5.5 5.5 0 1 1 0-11 5.5 5.5 0 0 1 0 11"/>
            </svg>
          </a>
        </li>
        """),
        _display_(
          request.session.get("username") match {
            // Signed-in state is decided only by a "username" key in the request session. The
            // ViewModel's accountMenu supplies just the link targets.
            case Some(username) =>
              _display_(
                Seq[Any](
                  format.raw(
                    """
          """),
                  format.raw("""<li class="nav-item dropdown">
            <a id="logged-in-user" class="nav-link dropdown-toggle" href="#" role="button"
               data-bs-toggle="dropdown" aria-expanded="false">
              """),
                  _display_(
                    if (username.startsWith("guest-")) {
                      // Usernames starting with "guest-", such as "guest-42", show the fixed label
                      // "Guest" instead of the stored name.
                      _display_(Seq[Any](format.raw("Guest")))
                    } else {
                      // Other names are displayed as text, so any HTML characters in them are
                      // escaped.
                      _display_(_display_(username))
                    }
                  ),
                  format.raw("""
            """),
                  format.raw("""</a>
            <ul class="dropdown-menu">
              """),
                  _display_(
                    for {
                      // The profile entry appears only when accountMenu is present and its profile
                      // has an href; otherwise the Option is None and nothing renders. URLEncoder
                      // turns a space into "+" and a literal "+" into "%2B", so the later "+"
                      // replacement touches only spaces. For example, "ann lee+x" in
                      // "/users/{username}" gives "/users/ann%20lee%2Bx", and every "{username}"
                      // occurrence is replaced.
                      account <- menu.accountMenu
                      url     <- account.profile.href
                    } yield _display_(Seq[Any](
                      format.raw("""
                """),
                      format.raw("""<li><a id="profile" class="dropdown-item"
                       href=""""),
                      // spaces in the username are encoded as %20 rather than +
                      _display_(url.replace("{username}", URLEncoder.encode(username, "UTF-8").replace("+", "%20"))),
                      format.raw("""">"""),
                      _display_(account.profile.name),
                      format.raw("""</a></li>
              """)
                    ))),
                  format.raw("""
              """),
                  _display_(
                    if (showSignOut) {
                      // The sign-out entry needs showSignOut to be true, accountMenu to be present
                      // and a signOut href. If any is missing, the dropdown holds only the profile
                      // entry, or nothing. Its label is the fixed text "Sign out" rather than the
                      // model's name.
                      _display_(Seq[Any](
                        format.raw("""
                """),
                        _display_(
                          for {
                            account <- menu.accountMenu
                            url     <- account.signOut.href
                          } yield _display_(Seq[Any](
                            format.raw("""
                  """),
                            format.raw("""<li><a id="sign-out" class="dropdown-item" href=""""),
                            _display_(url),
                            format.raw("""">Sign out</a></li>
                """)
                          ))
                        ),
                        format.raw("""
              """)
                      ))
                    } else null
                  ),
                  format.raw("""
            """),
                  format.raw("""</ul>
          </li>
        """)
                ))
            // When signed out, the area is a single sign-in nav item using signIn's href and name,
            // and it is omitted when accountMenu or that href is absent.
            case None =>
              _display_(
                Seq[Any](format.raw("""
          """), _display_(for {
                  account <- menu.accountMenu
                  url     <- account.signIn.href
                } yield _display_(Seq[Any](
                  format.raw("""
            """),
                  format.raw("""<li class="nav-item">
              <a id="sign-in" class="nav-link" href=""""),
                  _display_(url),
                  format.raw("""">"""),
                  _display_(account.signIn.name),
                  format.raw("""</a>
            </li>
          """)
                ))), format.raw("""
        """))
              )
          }
        ),
        format.raw("""
      """),
        format.raw("""</ul>
    </div>
  </div>
</nav>
""")
      ))
  }

  /**
   * Positional form required by Template7, with the implicits passed explicitly. It forwards every
   * argument to apply, so apply's defaults do not take effect here.
   */
  def render(
    menu: ViewModel,
    activeItemId: Option[String],
    quickSearchUrl: String,
    minSearchLen: Int,
    showSignOut: Boolean,
    request: RequestHeader,
    messages: Messages
  ): play.twirl.api.HtmlFormat.Appendable =
    apply(menu, activeItemId, quickSearchUrl, minSearchLen, showSignOut)(request, messages)

  /**
   * Curried function form of the same template that takes the five view arguments first and then
   * the request and messages, with each call delegating to apply.
   */
  def f
    : (ViewModel, Option[String], String, Int, Boolean) => (RequestHeader, Messages) => play.twirl.api.HtmlFormat.Appendable =
    (menu, activeItemId, quickSearchUrl, minSearchLen, showSignOut) =>
      (request, messages) =>
        apply(menu, activeItemId, quickSearchUrl, minSearchLen, showSignOut)(request, messages)

  /**
   * Returns this same template object.
   */
  def ref: this.type = this

  /**
   * Renders one dropdown's list items in model order, and both dropdown cases of apply call it
   * with the same activeItemId. Separators become a divider line. Other items render only when
   * asPage yields a page, so an item that is neither produces no list item.
   */
  private def renderDropdownItems(activeItemId: Option[String])(dropdown: MenuDropdown) =
    _display_(Seq[Any](
      format.raw("""
  """),
      _display_(
        dropdown.items.map { item =>
          _display_(Seq[Any](format.raw("""
    """), _display_(
            if (item.isSeparator) {
              _display_(Seq[Any](
                format.raw("""
      """),
                format.raw("""<li><hr class="dropdown-divider"></li>
    """)
              ))
            } else {
              _display_(Seq[Any](
                format.raw("""
      """), _display_(
                  item.asPage.map { page =>
                    _display_(Seq[Any](
                      format.raw("""
        """),
                      format.raw("""<li>
          """),
                      _display_(if (page.external) {
                        // External pages open in a new tab with rel "noreferrer noopener". Both
                        // branches fall back to "#" when the page has no href and mark the anchor
                        // active only when activeItemId equals the page id, so with None no item
                        // is active.
                        _display_(Seq[Any](
                          format.raw("""
            """),
                          format.raw("""<a
              class="dropdown-item """),
                          _display_(if (activeItemId.contains(page.id)) { _display_(Seq[Any](format.raw("active"))) } else null),
                          format.raw(""""
              href=""""),
                          _display_(page.href.getOrElse("#")),
                          format.raw(""""
              target="_blank"
              rel="noreferrer noopener"
            >
              """),
                          _display_(page.name),
                          format.raw("""
            """),
                          format.raw("""</a>
          """)
                        ))
                      } else {
                        // Internal pages get the same markup without target and rel, so they open
                        // in the current tab.
                        _display_(Seq[Any](
                          format.raw("""
            """),
                          format.raw("""<a
              class="dropdown-item """),
                          _display_(if (activeItemId.contains(page.id)) { _display_(Seq[Any](format.raw("active"))) } else null),
                          format.raw(""""
              href=""""),
                          _display_(page.href.getOrElse("#")),
                          format.raw(""""
            >
              """),
                          _display_(page.name),
                          format.raw("""
            """),
                          format.raw("""</a>
          """)
                        ))
                      }),
                      format.raw("""
        """),
                      format.raw("""</li>
      """)
                    ))
                  }
                ),
                format.raw("""
    """)
              ))
            }
          ), format.raw("""
  """)))
        }
      ),
      format.raw("""
""")
    ))
}
