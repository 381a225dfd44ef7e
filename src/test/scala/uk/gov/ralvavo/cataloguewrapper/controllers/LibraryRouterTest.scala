package uk.gov.ralvavo.cataloguewrapper.controllers

import cataloguewrapper.RoutesPrefix
import example.ExampleHost
import org.junit.jupiter.api.Assertions.{assertEquals, assertTrue}
import org.junit.jupiter.api.Test
import org.apache.pekko.stream.Materializer
import play.api.{Application, Configuration}
import play.api.libs.json.{JsValue, Json}
import play.api.test.FakeRequest
import play.api.test.Helpers._
import uk.gov.ralvavo.cataloguewrapper.models.SearchTerm

class LibraryRouterTest {

  private def get(app: Application, path: String) = route(app, FakeRequest(GET, path)).get

  private def search(app: Application, query: String): JsValue =
    contentAsJson(get(app, s"/catalogue-wrapper/quick-search?query=$query"))

  @Test def reverseRoutesFollowAPrefixSetAfterLoading(): Unit = {
    routes.Assets.at("a.css")
    RoutesPrefix.setPrefix("/mounted")
    try {
      assertEquals("/mounted/assets/a.css", routes.Assets.at("a.css").url)
      assertEquals("/mounted/quick-search?query=a+b", routes.QuickSearchController.search("a b").url)
    } finally RoutesPrefix.setPrefix("/")
  }

  @Test def quickSearchAnswersTheMatchingTermsOfTheConfiguredIndex(): Unit = {
    val app = ExampleHost.builder.build()
    running(app) {
      assertEquals(
        Json.toJson(Seq(SearchTerm("Search service", "/?active=explore-search"), SearchTerm("Services", "/?active=services"))),
        search(app, "%20sERV%20")
      )
      assertEquals(Json.arr(), search(app, "%20%20"))
    }
  }

  @Test def quickSearchIndexIsEmptyWithoutTheSetting(): Unit = {
    val app = ExampleHost.builder.loadConfig(Configuration.reference).build()
    running(app) {
      assertEquals(Json.arr(), search(app, "serv"))
    }
  }

  @Test def pageAssetsAreServedUnderTheMountedPrefix(): Unit = {
    val app = ExampleHost.builder.build()
    running(app) {
      given Materializer = app.materializer
      val page = contentAsString(get(app, "/"))
      val assets = """(?:href|src)="/catalogue-wrapper/assets/([^"]+)"""".r.findAllMatchIn(page).map(_.group(1)).toSeq
      assertEquals(4, assets.size)
      assets.foreach { file =>
        val result = get(app, s"/catalogue-wrapper/assets/$file")
        assertEquals(OK, status(result))
        val expected = getClass.getResourceAsStream(s"/META-INF/resources/webjars/$file").readAllBytes()
        assertTrue(java.util.Arrays.equals(expected, contentAsBytes(result).toArray), file)
      }
      assertEquals(NOT_FOUND, status(get(app, "/catalogue-wrapper/assets/catalogue-wrapper/missing.js")))
    }
  }
}
