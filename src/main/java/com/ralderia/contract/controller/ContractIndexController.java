/*
 * Spring MVC handler for /ctrt-service/test that logs each request to stdout and renders the
 * test/abc view.
 */
package com.ralderia.contract.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ContractIndexController {


    @RequestMapping("/ctrt-service/test")
    public ModelAndView test(){

        System.out.println("index------被请求了");
        // No model data; the view resolver maps this name to a template.
        return new ModelAndView("test/abc");
    }
}
