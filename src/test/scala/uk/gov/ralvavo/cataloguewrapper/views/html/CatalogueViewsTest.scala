package uk.gov.ralvavo.cataloguewrapper.views.html

import org.junit.jupiter.api.Assertions.{assertEquals, assertFalse, assertTrue}
import org.junit.jupiter.api.Test
import play.api.i18n.Messages
import play.api.test.{FakeRequest, Helpers}
import play.twirl.api.Html
import uk.gov.ralvavo.cataloguewrapper.models.{MenuFixture, ViewModel}
import MenuFixture.menu

class CatalogueViewsTest {
  private given Messages = Helpers.stubMessages()

  private def menuBar(activeItemId: Option[String], username: Option[String] = None, showSignOut: Boolean = true): String = {
    val request = username.fold(FakeRequest())(name => FakeRequest().withSession("username" -> name))
    CatalogueMenuBar(ViewModel.from(menu, activeItemId), activeItemId, "/search", 3, showSignOut)(using request).body
      .replaceAll("\\s+", " ")
  }

  @Test def layoutWrapsContentBetweenSharedAndPageAssets(): Unit = {
    val layout = new StandardCatalogueLayout(new CatalogueStylesheets(), new CatalogueScripts())
    def page(fullWidth: Boolean) = layout(
      menu, Html("<p>content</p>"), pageTitle = Some("Teams"), quickSearchUrl = "/search", minSearchLen = 3,
      scripts = Seq(Html("""<script src="/page.js"></script>""")),
      stylesheets = Seq(Html("""<link href="/page.css">""")), fullWidth = fullWidth
    )(using FakeRequest()).body
    val body = page(fullWidth = true)
    val order = Seq("<title>MDTP - Teams</title>", "bootstrap.min.css", "catalogue-wrapper.css", "/page.css", "<nav",
      """data-quick-search-url="/search"""", """data-min-search-len="3"""", """<section class="container-fluid mt-4">""",
      "<p>content</p>", "bootstrap.bundle.min.js", "catalogue-wrapper.js", "/page.js")
    assertEquals(order, order.sortBy(body.indexOf(_)))
    assertFalse(order.exists(!body.contains(_)))
    assertTrue(page(fullWidth = false).contains("""<section class="container mt-4">"""))
  }

  @Test def topLevelLinksShowTheirActiveMarks(): Unit = {
    val plain = menuBar(Some("plain"))
    assertTrue(plain.contains("""<a id="plain-link" class="nav-link active" href="/plain">"""))
    assertTrue(plain.contains("""<a id="split-link" class="nav-link catalogue-nav-split-link " href="/split" >"""))
    assertFalse(plain.contains("Nowhere"))
    val split = menuBar(Some("split"))
    assertTrue(split.contains("""class="nav-link catalogue-nav-split-link active" href="/split""""))
    assertTrue(split.contains("""<button id="split-dropdown" class="nav-link dropdown-toggle catalogue-nav-split-toggle " type="button""""))
    val item = menuBar(Some("internal"))
    assertTrue(item.contains("""class="nav-link catalogue-nav-split-link active" href="/split""""))
    assertTrue(item.contains("""class="nav-link dropdown-toggle catalogue-nav-split-toggle active""""))
    assertTrue(item.contains("""<a class="dropdown-item active" href="/internal" >"""))
    assertTrue(item.contains("""<button id="only-dropdown" class="nav-link dropdown-toggle " type="button""""))
    assertTrue(menuBar(Some("onlyitem")).contains("""<button id="only-dropdown" class="nav-link dropdown-toggle active" type="button""""))
  }

  @Test def dropdownItemsRenderByKind(): Unit = {
    val body = menuBar(None)
    assertTrue(body.contains("""<a class="dropdown-item " href="/internal" > Internal </a> </li> <li><hr class="dropdown-divider"></li>"""))
    assertTrue(body.contains("""<a class="dropdown-item " href="https://example.org/docs" target="_blank" rel="noreferrer noopener" > External </a>"""))
    assertTrue(body.contains("""<a class="dropdown-item " href="#" > Nohref </a>"""))
  }

  @Test def accountAreaFollowsTheSession(): Unit = {
    val guest = menuBar(None)
    assertTrue(guest.contains("""<a id="sign-in" class="nav-link" href="/sign-in">Signin</a>"""))
    assertFalse(guest.contains("logged-in-user"))
    val user = menuBar(None, Some("jo s/mith"))
    assertTrue(user.contains("""aria-expanded="false"> jo s/mith </a>"""))
    assertTrue(user.contains("""href="/users/jo%20s%2Fmith">Profile</a>"""))
    assertTrue(user.contains("""<a id="sign-out" class="dropdown-item" href="/sign-out">Sign out</a>"""))
    assertFalse(user.contains("sign-in"))
    assertTrue(menuBar(None, Some("guest-42")).contains("""aria-expanded="false"> Guest </a>"""))
    assertFalse(menuBar(None, Some("jo"), showSignOut = false).contains("sign-out"))
  }
}
