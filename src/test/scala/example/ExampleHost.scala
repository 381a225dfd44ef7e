package example

import javax.inject.Inject
import play.api.{Application, Mode, Play}
import play.api.i18n.I18nSupport
import play.api.inject.bind
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.mvc.{AbstractController, AnyContent, ControllerComponents, Request}
import play.api.routing.{Router, SimpleRouter}
import play.api.routing.sird._
import play.core.server.{PekkoHttpServer, ServerConfig}
import play.twirl.api.Html
import stubs.SignInStub
import uk.gov.ralvavo.cataloguewrapper.controllers.{routes => libraryRoutes}
import uk.gov.ralvavo.cataloguewrapper.models._
import uk.gov.ralvavo.cataloguewrapper.views.html.StandardCatalogueLayout

/**
 * The shortest host: one page wrapped in the catalogue's layout, the library's router under
 * /catalogue-wrapper and the sign-in stand-in.
 */
class ExampleRouter @Inject()(
  library: cataloguewrapper.Routes,
  signInStub: SignInStub,
  layout: StandardCatalogueLayout,
  cc: ControllerComponents
) extends AbstractController(cc) with SimpleRouter with I18nSupport {

  private val mounted = library.withPrefix("/catalogue-wrapper")

  private def page(id: String, name: String, href: String, external: Boolean = false) =
    Page(id, name, Some(href), external)

  private val menu = BannerMenu(
    brand = page("home", "Catalogue", "/"),
    topLevelLinks = Seq(
      TopLevelLink("services", "Services", Some("/?active=services"), None),
      TopLevelLink("teams", "Teams", Some("/?active=teams"), Some(MenuDropdown(Seq(
        page("teams-all", "All teams", "/?active=teams-all"),
        Separator,
        page("teams-docs", "Team docs", "https://example.org/teams", external = true)
      )))),
      TopLevelLink("explore", "Explore", None, Some(MenuDropdown(Seq(
        page("explore-search", "Search", "/?active=explore-search"),
        Page("explore-soon", "Coming soon", None, external = false)
      ))))
    ),
    accountMenu = Some(AccountMenu(
      profile = page("profile", "Profile", "/users/{username}"),
      signIn = page("sign-in", "Sign in", "/sign-in?username=jo%20smith"),
      signOut = page("sign-out", "Sign out", "/sign-out")
    ))
  )

  private val index = Action { implicit request: Request[AnyContent] =>
    Ok(layout(
      menu = menu,
      content = Html("<h1>Example host</h1>"),
      activeItemId = request.getQueryString("active"),
      quickSearchUrl = libraryRoutes.QuickSearchController.search().url,
      minSearchLen = 2
    ))
  }

  private val own: Router.Routes = {
    case GET(p"/")                                => index
    case GET(p"/sign-in" ? q"username=$username") => signInStub.signIn(username)
    case GET(p"/sign-out")                        => signInStub.signOut
  }

  def routes: Router.Routes = own.orElse(mounted.routes)
}

object ExampleHost {
  def builder: GuiceApplicationBuilder =
    GuiceApplicationBuilder().overrides(bind[Router].to[ExampleRouter])

  def main(args: Array[String]): Unit = {
    val application: Application = builder.in(Mode.Dev).build()
    Play.start(application)
    PekkoHttpServer.fromApplication(application, ServerConfig(port = Some(9000), mode = Mode.Dev))
  }
}
